/*
 * Receives the outcome of one RewardedAd load for its holder. Success stores the ad and hooks
 * revenue logging, and failure clears the stored ad. In both cases the holder's listener is told
 * only when one is set.
 */
package click;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import admob.RewardedAdHolder;
import app.ads2.AdHelper;

/**
 * AdMob load result of one rewarded unit: the ad is kept in the holder (with its paid-event
 * revenue logging) before the holder's listener hears of it.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdHolder holder;
    public final Activity activity;

    public RewardedLoadCallback(RewardedAdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Log.d("AdmobRewarded", "onAdsLoaded " + holder.adUnit);
        // The ad is set before onLoaded, so the listener can use holder.rewardedAd straight away.
        holder.rewardedAd = rewardedAd;
        // Each paid event of this ad passes the ad and its AdValue to AdHelper.logRewardedRevenue.
        rewardedAd.setOnPaidEventListener(value -> AdHelper.logRewardedRevenue(rewardedAd, value));
        if (holder.listener != null) {
            holder.listener.onLoaded(holder);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdmobRewarded", "onAdsFailed " + holder.adUnit + " - " + loadAdError.getMessage());
        // Cleared so that a failed reload leaves no earlier ad in the holder. The listener
        // receives only the error message, not its code.
        holder.rewardedAd = null;
        if (holder.listener != null) {
            holder.listener.onLoadFailed(loadAdError.getMessage());
        }
    }
}
