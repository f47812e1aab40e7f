/*
 * Wraps a rewarded interstitial load listener to keep the owner's bookkeeping. A loaded ad is
 * pooled under unitKey, and the key leaves loadingKeys before the delegate is told. A failure
 * tells the delegate first and then clears the loading key. A null delegate is allowed; the
 * bookkeeping still happens.
 */
package consent;

import admob.AdUnit;

import listeners.RewardedInterstitialListener;

public final class LoadCallbackWrapper implements RewardedInterstitialListener {
    public final RewardedInterstitialLoader owner;
    public final String unitKey;
    public final RewardedInterstitialListener delegate;

    public LoadCallbackWrapper(RewardedInterstitialLoader owner, String unitKey, RunnableCallback delegate) {
        this.owner = owner;
        this.unitKey = unitKey;
        this.delegate = delegate;
    }

    @Override
    public void onLoaded(AdUnit ad) {
        // Pooling before the delegate is told means the delegate can already find the ad in the
        // pool.
        owner.adPool.put(this.unitKey, ad);
        owner.loadingKeys.remove(this.unitKey);

        RewardedInterstitialListener callback = this.delegate;
        if (callback != null) {
            callback.onLoaded(ad);
        }
    }

    @Override
    public void onLoadFailed(String error) {
        RewardedInterstitialListener callback = this.delegate;
        if (callback != null) {
            callback.onLoadFailed(error);
        }
        owner.loadingKeys.remove(this.unitKey);
    }
}
