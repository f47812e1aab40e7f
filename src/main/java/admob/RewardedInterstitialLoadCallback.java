/*
 * Each load of an AdUnit gets one of these callbacks. On success the RewardedInterstitialAd is
 * written into adUnit.ad and the listener receives the unit, so the caller reads the ad from that
 * unit. On failure the unit's ad is left as it was and only the error message is passed on. With a
 * null listener both outcomes are only logged under the tag TAG::, and a loaded ad is still
 * stored.
 */
package admob;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import listeners.RewardedInterstitialListener;

/**
 * AdMob load result of one rewarded-interstitial unit: the ad is kept in the unit before the
 * listener hears of it.
 */
public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final AdUnit adUnit;
    public final RewardedInterstitialListener listener;
    public final Activity activity;

    public RewardedInterstitialLoadCallback(AdUnit adUnit, RewardedInterstitialListener listener, Activity activity) {
        this.adUnit = adUnit;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        Log.d("TAG::", "rewarded interstitial loaded " + adUnit.id);
        // The ad is stored first, so the unit that onLoaded receives already has it set.
        adUnit.ad = ad;
        if (listener != null) {
            listener.onLoaded(adUnit);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAG::", "rewarded interstitial failed " + adUnit.id + " - " + loadAdError.getMessage());
        // With a null listener the failure reaches only the log.
        if (listener != null) {
            listener.onLoadFailed(loadAdError.getMessage());
        }
    }
}
