// Stand-in for the Pangle (ByteDance) SDK's debug logger, as kotlin/jvm/internal/AppUtils.kt calls it.
package logging;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
