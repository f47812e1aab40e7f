// Stand-in for the Pangle stats logger (R8-merged into the app's package): debug and verbose lines.
package app.ads2;

public class Logger {
    public static void debug(String message) { android.util.Log.d("AdEvent", message); }
    public static void verbose(String message) { android.util.Log.v("AdEvent", message); }
}
