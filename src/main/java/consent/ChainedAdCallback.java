/*
 * Routes ad show events in one of two modes fixed by the constructor used. Mode 0 holds a
 * RewardAdManager and a Runnable: failure or dismissal resets the manager's app-open state for the
 * activity and then runs the Runnable, while a show does nothing. Mode 1 holds an outer
 * ShowCallback and an InterstitialAdManager. It forwards each event to the outer callback first,
 * then updates isShowing. On a show it also drops the backup unit from the pool and loads it
 * again; on dismissal it stamps lastShownTime.
 */
package consent;

import android.app.Activity;

import ads.ShowCallback;

public final class ChainedAdCallback implements ShowCallback {

    public final  int mode;
    /**
     * target and data are typed Object because their classes depend on mode, and the casts below
     * rely on the constructor having set the matching mode.
     */
    public final Object target;
    public final  Activity activity;
    public final Object data;

    public ChainedAdCallback( RewardAdManager target,Activity activity, Runnable data) {
        this.mode = 0;
        this.target = target;
        this.activity = activity;
        this.data = data;
    }

    public  ChainedAdCallback(ShowCallback target, InterstitialAdManager data, Activity activity) {
        this.mode = 1;
        this.target = target;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void onAdShowed(int adNetwork) {
        if(mode==0){
         }else{
         ShowCallback callback = (ShowCallback) target;
        if (callback != null) {
            callback.onAdShowed(adNetwork);
        }
        InterstitialAdManager slf = (InterstitialAdManager) data;

        // The outer listener hears of the show before the backup is removed and its reload starts.
        slf.isShowing = true;
        slf.adsPool.remove(slf.backupUnitKey);
        slf.loadAd(activity, slf.backupUnitKey, null);
        }
    }

    @Override
    public void onAdFailedToShow(String message) {
        if (mode == 0) {
            RewardAdManager adMgr = (RewardAdManager) target;
            adMgr.resetAppOpen(activity);
            Runnable callback = (Runnable) data;
            callback.run();
        } else {
            ShowCallback listener = (ShowCallback) target;
            if (listener != null) listener.onAdFailedToShow(message);

            InterstitialAdManager adMgr = (InterstitialAdManager) data;
            adMgr.isShowing = false;
        }
    }

    @Override
    public void onAdDismissed(int adNetwork) {
        if (mode == 0) {
            RewardAdManager adMgr = (RewardAdManager) target;
            adMgr.resetAppOpen(activity);
            Runnable callback = (Runnable) data;
            callback.run();
        } else {
            ShowCallback listener = (ShowCallback) target;
            if (listener != null) listener.onAdDismissed(adNetwork);

            InterstitialAdManager adMgr = (InterstitialAdManager) data;
            adMgr.isShowing = false;
            adMgr.lastShownTime = System.currentTimeMillis();
        }
    }
}
