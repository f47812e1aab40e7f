/*
 * Retries a rewarded load through a list of units: success goes straight to the delegate, while a
 * failure removes the failed unit and asks the loader to load again from the units left.
 */
package consent;

import android.app.Activity;

import app.ads.AdUnitItem;
import admob.RewardedAdHolder;
import listeners.RewardLoadListener;

import java.util.List;

public final class RewardRetryCallback implements RewardLoadListener {
    public final RewardLoadListener delegate;
    public final List adList;
    public final AdUnitItem adItem;
    public final RewardedAdLoader loader;
    public final Activity activity;
    public final String adKey;

    public RewardRetryCallback(RewardLoadListener delegate, List adList, AdUnitItem adItem, RewardedAdLoader loader, Activity activity, String adKey) {
        this.delegate = delegate;
        this.adList = adList;
        this.adItem = adItem;
        this.loader = loader;
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public final void onLoaded(RewardedAdHolder ad) {
        // delegate is called without a null check here, so it must be set.
        this.delegate.onLoaded(ad);
    }

    @Override
    public final void onLoadFailed(String unitId) {
        adList.remove(adItem);
        // adList is changed in place, and the same delegate is handed on, so the final outcome
        // reaches the original listener.
        loader.loadAdByUnit(activity, adKey, adList, delegate);
    }
}
