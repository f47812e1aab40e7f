package display;

import android.content.Context;

import com.evnelia.animation.MainApplication;

/**
 * The application context, for unit conversions away from any view.
 */
public final class DisplayUtils {
    /**
     * Reads MainApplication.instance on every call; nothing is cached here.
     */
    public static Context getContext() {
        return MainApplication.instance;
    }
}
