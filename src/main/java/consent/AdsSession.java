package consent;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity the app's full-screen ads (app open in particular) are shown on: the last one
 * registered, held weakly.
 */
public final class AdsSession {
    public static final AdsSession shared = new AdsSession();

    /**
     * Held weakly, so a finished activity can be collected. getActivity then returns null and no
     * ad is shown.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    public void register(Activity activity) {
        // Each registration replaces the last; only the most recent activity is kept.
        current = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return current.get();
    }
}
