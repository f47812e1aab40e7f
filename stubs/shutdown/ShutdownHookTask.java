// Stand-in for Crashlytics' executor shutdown hook (R8-renamed).
package shutdown;

public class ShutdownHookTask implements Runnable {
    public String name;
    public java.util.concurrent.ExecutorService executor;
    public java.util.concurrent.TimeUnit unit;
    public ShutdownHookTask(String name, java.util.concurrent.ExecutorService executor, java.util.concurrent.TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.unit = unit;
    }
    /**
     * Only calls shutdown, unlike Crashlytics, which also waits for termination and then forces
     * shutdownNow.
     */
    public void run() { executor.shutdown(); }
}
