/*
 * Handles one interstitial show for InterstitialAdManager. On a show it marks the manager as
 * showing, removes unitKey from the pool and, when reloadOnDismiss is set, loads the same key
 * again. On failure it clears the flag and falls back to the backup interstitial with the
 * callback. On dismissal it stamps lastShownTime, runs the callback and then clears the flag. Each
 * event also finishes the activity with request code 1001 once, if finishPending is set.
 */
package consent;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import loading.CoroutineScopeFactory;

import ads.ShowCallback;

public final class InterstitialListener implements ShowCallback {

    public final boolean reloadOnDismiss;
    public final  String unitKey;
    public final  InterstitialAdManager manager;
    public final Activity activity;
    public final Runnable callback;

    public InterstitialListener(InterstitialAdManager manager, Activity activity, Runnable callback,String unitKey, boolean reloadOnDismiss) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.unitKey = unitKey;
        this.reloadOnDismiss = reloadOnDismiss;
    }

    @Override
    public void onAdShowed(int network) {
        manager.isShowing = true;
        manager.adsPool.remove(unitKey);

        // Despite the name, the reload starts at show time, right after the pool entry is removed,
        // so the next ad can load while this one is on screen.
        if (reloadOnDismiss) {
            manager.loadAd(activity, unitKey, null);
        }

    
        Activity act = activity;
        Intrinsics.checkNotNullParameter(act, "activity");
        if (CoroutineScopeFactory.finishPending) {
            CoroutineScopeFactory.finishPending = false;
            act.finishActivity(1001);
        }
    }

    @Override
    public void onAdFailedToShow(String s) {
        manager.isShowing = false;

      
        Activity act = activity;
        Intrinsics.checkNotNullParameter(act, "activity");
        if (CoroutineScopeFactory.finishPending) {
            CoroutineScopeFactory.finishPending = false;
            act.finishActivity(1001);
        }

        // The callback is passed on rather than run, so it runs once, through the backup path.
        manager.showBackupInterstitial(activity, callback);
    }

    @Override
    public void onAdDismissed(int i) {
        manager.lastShownTime = System.currentTimeMillis();

        // The callback runs before isShowing is cleared, so code it starts still sees the manager
        // as showing.
        if (callback != null) callback.run();

        manager.isShowing = false;
        
        Activity act = activity;
        Intrinsics.checkNotNullParameter(act, "activity");
        if (CoroutineScopeFactory.finishPending) {
            CoroutineScopeFactory.finishPending = false;
            act.finishActivity(1001);
        }
    }
}
