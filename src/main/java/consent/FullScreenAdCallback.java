/*
 * Tracks one interstitial show on behalf of InterstitialAdManager and keeps the manager's state in
 * step with it. A show marks the manager as showing, drops placementKey from the pool, finishes a
 * pending activity, and optionally starts loading reloadKey. A failure clears the showing flag and
 * hands the callback to the backup interstitial. A dismissal stamps lastShownTime, clears the flag
 * and runs the callback.
 */
package consent;

import android.app.Activity;
import android.util.Log;

import loading.CoroutineScopeFactory;

import ads.ShowCallback;

public final class FullScreenAdCallback implements ShowCallback {

    public final Activity activity;
    public final String placementKey;
    public final boolean reloadOnDismiss;
    public final String reloadKey;
    public final InterstitialAdManager manager;
    public final Runnable callback;

    public FullScreenAdCallback(InterstitialAdManager manager,Activity activity, Runnable callback,String placementKey, boolean reloadOnDismiss, String reloadKey) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.placementKey = placementKey;
        this.reloadOnDismiss = reloadOnDismiss;
        this.reloadKey = reloadKey;
    }

    @Override
    public void onAdShowed(int adNetwork) {
        Log.d("TAG::", "onAdShowedFullScreenContent: ");
        manager.isShowing = true;
        manager.adsPool.remove(placementKey);

        // Close the pending activity started with request code 1001.
        if (CoroutineScopeFactory.finishPending) {
            CoroutineScopeFactory.finishPending = false;
            activity.finishActivity(1001);
        }

        // Despite the field's name, the reload starts as soon as the ad shows, not when it is
        // dismissed.
        if (reloadOnDismiss) {
            manager.loadAd(activity, reloadKey, null);
        }
    }

    @Override
    public void onAdFailedToShow(String message) {
        Log.d("TAG::", "onAdFailedToShowFullScreenContent: ");
        manager.isShowing = false;
        // The callback is not run here. showBackupInterstitial wraps it in an ActivityAdCallback,
        // which runs it at once when no usable backup is pooled or the interval has not passed.
        manager.showBackupInterstitial(activity, callback);
    }

    @Override
    public void onAdDismissed(int adNetwork) {
        Log.d("TAG::", "onAdDismissedFullScreenContent: ");
        // This timestamp starts the minimum gap that showAd and showBackupInterstitial wait out
        // before the next show.
        manager.lastShownTime = System.currentTimeMillis();
        manager.isShowing = false;
        if (callback != null) callback.run();
    }

}
