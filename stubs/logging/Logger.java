// Stand-in for the R8-renamed SDK debug logger that kotlin/jvm/internal/AppUtils.kt and
// core/ComponentHelper.java call (Pangle / Ignite utils): writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
