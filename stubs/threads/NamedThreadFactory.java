// Stand-in for Crashlytics' named thread factory (R8-renamed).
package threads;

public class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
    public String baseName;
    public java.util.concurrent.atomic.AtomicLong count;
    public NamedThreadFactory(String baseName, java.util.concurrent.atomic.AtomicLong count) {
        this.baseName = baseName;
        this.count = count;
    }
    /**
     * Unlike Crashlytics, sets no background thread priority on the runnable.
     */
    public Thread newThread(Runnable runnable) { return new Thread(runnable, baseName + count.getAndIncrement()); }
}
