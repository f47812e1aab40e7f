package app.task;

import android.app.Activity;

import consent.AppOpenAdLoader;
import consent.ConsentAdTask;
import consent.RewardAdManager;

/**
 * Kind 1 is the launch step after consent: a splash interstitial (splash type 4) is loaded and
 * then shown (ConsentAdTask type 0), which continues with callback; with any other splash type the
 * flow continues at once. Either way the app-open ad (placement "open") is loaded here and shown
 * each time the app comes back to the foreground.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final RewardAdManager manager;
    public final Activity activity;
    public final Runnable callback;
    public final int kind;

    public TaskRunnable(Object owner, RewardAdManager manager, Activity activity, Runnable callback, int kind) {
        this.owner = owner;
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This runs before the loader is created or asked for the "open" placement.
        manager.initAppOpen(activity);
        // Created once on the application context and shared by every later run.
        if (AppOpenAdLoader.instance == null) {
            AppOpenAdLoader.instance = new AppOpenAdLoader(activity.getApplication());
        }
        // Requested before the splash branch, so the app-open ad loads whether or not a splash ad
        // follows.
        AppOpenAdLoader.instance.loadOpenAd("open", null);
        // The splash type is read at each run.
        if (RewardAdManager.getSplashAdType(activity) == 4) {
            // The load listener runs the show step whether the load succeeded or not; showing an
            // unloaded placement only continues the flow.
            manager.getAdController().loadAd(activity, "splash", new ConsentAdTask(manager, activity, callback, 0));
        } else {
            // There is no splash ad, so the flow continues on this thread at once.
            callback.run();
        }
    }
}
