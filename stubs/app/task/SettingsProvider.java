// Stand-in for Firebase Crashlytics' SettingsProvider (R8-renamed).
package app.task;

public interface SettingsProvider {
}
