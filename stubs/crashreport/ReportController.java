// Stand-in for Firebase Crashlytics' CrashlyticsController (R8-renamed: worker the background worker).
package crashreport;

public class ReportController {
    public Worker worker = new Worker();
    /**
     * Runs the callable at once on the caller's thread here, while Crashlytics queues it on its
     * background worker thread.
     */
    public static class Worker { public com.google.android.gms.tasks.Task submit(java.util.concurrent.Callable callable) { try { return com.google.android.gms.tasks.Tasks.forResult(callable.call()); } catch (Exception e) { return com.google.android.gms.tasks.Tasks.forException(e); } } }
}
