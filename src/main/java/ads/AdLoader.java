package ads;

import android.app.Activity;

import consent.FallbackLoadListener;

/**
 * A full-screen ad of one network and unit: load() requests it and reports to the listener,
 * show() puts it on screen and reports to the show callback.
 */
public interface AdLoader {
    AdLoader load(Activity activity, FallbackLoadListener listener);

    /**
     * Call after the listener reports a load; events go to callback.
     */
    void show(Activity activity, ShowCallback callback);
}
