/*
 * Chains rewarded interstitial loads across a list of ad units: a load success goes to the
 * fallback listener, and a failure removes the failed unit and asks the loader to try the units
 * left.
 */
package consent;

import android.app.Activity;

import app.ads.AdUnitItem;
import admob.AdUnit;
import listeners.RewardedInterstitialListener;

import java.util.List;

public final class InterstitialLoadCallback implements RewardedInterstitialListener {
    public final RewardedInterstitialListener fallbackListener;
    public final List adList;
    public final AdUnitItem adItem;
    public final RewardedInterstitialLoader loader;
    public final Activity activity;
    public final String adKey;

    public InterstitialLoadCallback(RewardedInterstitialListener fallbackListener, List adList, AdUnitItem adItem, RewardedInterstitialLoader loader, Activity activity, String adKey) {
        this.fallbackListener = fallbackListener;
        this.adList = adList;
        this.adItem = adItem;
        this.loader = loader;
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public final void onLoaded(AdUnit adUnitHolder) {
        if (this.fallbackListener != null) {
            this.fallbackListener.onLoaded(adUnitHolder);
        }
    }

    @Override
    public final void onLoadFailed(String error) {
        // With units [A, B] where A fails, A is removed and loadInterstitialAd picks B; once no
        // enabled unit is left, the loader reports "Ad was not configured" to fallbackListener.
        this.adList.remove(adItem);
        loader.loadInterstitialAd(activity, adKey, adList, fallbackListener);
    }
}
