// Stand-in for Firebase Crashlytics' ReportQueue (R8-renamed members).
package app.crash;

public class ReportQueue {
    public Counters counters = new Counters();
    public double ratePerMinute = 1.0;
    public double backoffBase = 2.0;
    /**
     * Empty: the report is never sent, source never completed.
     */
    public void sendReport(app.crash.model.CrashReport report, com.google.android.gms.tasks.TaskCompletionSource source) { }
    public double backoffExponent() { return 0; }
    public static class Counters { public Object pending = new java.util.concurrent.atomic.AtomicInteger(); }
}
