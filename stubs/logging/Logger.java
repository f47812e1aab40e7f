// Stand-in for the Ignite SDK / multi-process utils logger (R8-renamed).
package logging;

public class Logger {
    public static void log(String format, Object... args) { android.util.Log.d("Logger", String.format(format, args)); }
    public static void debug(String tag, String message) { android.util.Log.d(tag, message); }
}
