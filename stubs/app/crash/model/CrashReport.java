// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (R8-renamed).
package app.crash.model;

public class CrashReport {
    public String reportId;
}
