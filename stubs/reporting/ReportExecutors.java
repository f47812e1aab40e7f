// Stand-in for Crashlytics' executor holder (R8-renamed).
package reporting;

public class ReportExecutors {
    public static java.util.concurrent.ExecutorService EXECUTOR = java.util.concurrent.Executors.newSingleThreadExecutor();
}
