package app.providers;

/**
 * The AppMetrica step of EventReporter: its presence (made once per reporter) precedes
 * AppMetrica.reportEvent; AppMetrica itself is activated when the SDKs start (AdHelper.initSdks).
 */
public final class AppMetricaActivator {
}
