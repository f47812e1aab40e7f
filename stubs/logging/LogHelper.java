// Stand-in for the Ignite SDK log helper (R8-renamed).
package logging;

public class LogHelper {
    public static void logError(String format, Object... args) { android.util.Log.e("Ignite", String.format(format, args)); }
}
