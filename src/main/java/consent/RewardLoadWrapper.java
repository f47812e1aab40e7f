/*
 * Keeps the rewarded loader's bookkeeping in step with a load result: success stores the ad in
 * loadedAds under the key and removes the key from loadingUnits, while failure only removes the
 * key; an optional delegate is told either way.
 */
package consent;

import admob.RewardedAdHolder;
import listeners.RewardLoadListener;

public final class RewardLoadWrapper implements RewardLoadListener {
    public final RewardedAdLoader manager;
    public final String key;
    public final RewardLoadListener delegate;

    public RewardLoadWrapper(RewardedAdLoader manager, String key, RewardLoadCallback delegate) {
        this.manager = manager;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void onLoaded(RewardedAdHolder ad) {
        // The pool is updated before the delegate hears of success, so anything it runs can
        // already find the ad under the key.
        this.manager.loadedAds.put(this.key, ad);
        this.manager.loadingUnits.remove(this.key);
        if (this.delegate != null) {
            this.delegate.onLoaded(ad);
        }
    }

    @Override
    public final void onLoadFailed(String unitId) {
        if (this.delegate != null) {
            this.delegate.onLoadFailed(unitId);
        }
        // On failure the delegate is told first and the key leaves loadingUnits afterwards.
        this.manager.loadingUnits.remove(this.key);
    }
}
