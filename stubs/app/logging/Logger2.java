// Stand-in for the Pangle TNC logger (R8-renamed).
package app.logging;

public class Logger2 {
    public static void log(String tag, String message) { android.util.Log.d(tag, message); }
}
