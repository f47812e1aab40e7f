// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (R8-renamed).
package reporting;

public class QueuedReport {
    public Object report;
    public java.io.File reportFile;
}
