// Stand-in for an R8-renamed named thread factory.
package threads;

public class PoolThreadFactory implements java.util.concurrent.ThreadFactory {
    public Object name;
    public PoolThreadFactory(Object name) {
        this.name = name;
    }
    public Thread newThread(Runnable runnable) { return new Thread(runnable); }
}
