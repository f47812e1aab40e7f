/*
 * Wraps the caller's reward callback for one ad unit: completion is forwarded, the used ad is
 * removed from the loader's pool and a new load for the same unit is started. Failures are only
 * forwarded, and the start event is ignored.
 */
package consent;

import android.app.Activity;

import reward.RewardOutcome;
import app.ui2.ToastErrorCallback;

import java.util.HashMap;

public final class RewardShowCallback extends AdCallback {
    public final AdCallback delegate;
    public final RewardedAdLoader manager;
    public final String adKey;
    public final boolean shouldReload;
    public final Activity activity;

    public RewardShowCallback(ToastErrorCallback delegate, RewardedAdLoader manager, String adKey, Activity activity) {
        this.delegate = delegate;
        this.manager = manager;
        this.adKey = adKey;
        // Always true from this constructor, so every completion starts a reload.
        this.shouldReload = true;
        this.activity = activity;
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdCompleted(RewardOutcome ad) {
        if (this.delegate != null) {
            this.delegate.onAdCompleted(ad);
        }

        HashMap loadedAds = this.manager.loadedAds;
        // The used ad leaves the pool before the reload starts, so the pool never offers the ad
        // that was just shown.
        loadedAds.remove(this.adKey);
        if (this.shouldReload) {
            this.manager.loadReward(this.activity, this.adKey, null);
        }
    }

    @Override
    public final void onAdFailed(String error) {
        if (this.delegate != null) {
            this.delegate.onAdFailed(error);
        }
    }
}
