// Stand-in for Firebase Crashlytics' Logger (R8-renamed).
package crashlytics;

public class CrashlyticsLogger {
    public static crashlytics.CrashlyticsLogger INSTANCE = new crashlytics.CrashlyticsLogger();
    /**
     * Unlike Crashlytics, this skips the isLoggable check.
     */
    public void debug(String message) { android.util.Log.d("FirebaseCrashlytics", message); }
    public void warn(String message, Throwable error) { android.util.Log.w("FirebaseCrashlytics", message, error); }
}
