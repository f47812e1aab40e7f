// Stand-in for Crashlytics' uncaught-exception handling step (R8-renamed).
package crashreport;

public class ExceptionHandlingCallable implements java.util.concurrent.Callable {
    public Object controller;
    public long timestamp;
    public Throwable throwable;
    public Thread thread;
    public app.task.SettingsProvider settings;
    public ExceptionHandlingCallable(Object controller, long timestamp, Throwable throwable, Thread thread, app.task.SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }
    /**
     * This is empty here, while Crashlytics persists the fatal crash event.
     */
    public Object call() { return null; }
}
