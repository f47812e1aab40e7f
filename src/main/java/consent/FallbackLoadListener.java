/*
 * Wraps one attempt from a list of candidate units. A failure removes the tried unit from the
 * shared list and hands the shorter list back to InterstitialAdManager.loadFromUnits with the same
 * delegate. A success goes straight to the delegate. The list is changed in place, so each failure
 * shortens it for the next attempt.
 */
package consent;

import android.app.Activity;

import java.util.List;

import ads.AdLoadCallback;
import ads.AdLoader;
import app.ads.AdUnitItem;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackLoadListener implements AdLoadCallback {
    public final AdLoadCallback delegate;
    public final List remainingUnits;
    public final AdUnitItem currentUnit;
    public final InterstitialAdManager loadState;
    public final Activity activity;
    public final String placementKey;

    public FallbackLoadListener(AdLoadCallback delegate, List remainingUnits, AdUnitItem currentUnit, InterstitialAdManager state, Activity activity, String placementKey) {
        this.delegate = delegate;
        this.remainingUnits = remainingUnits;
        this.currentUnit = currentUnit;
        this.loadState = state;
        this.activity = activity;
        this.placementKey = placementKey;
    }

    // Drops the failed unit and retries with the remaining ones
    @Override
    public final void onAdFailedToLoad(String error) {
        AdUnitItem failedUnit = this.currentUnit;
        List units = this.remainingUnits;
        // remove matches by equals; for [A, B, C] failing on A, the retry gets [B, C].
        units.remove(failedUnit);
        this.loadState.loadFromUnits(this.activity, this.placementKey, units, this.delegate);
    }

    @Override
    public final void onAdLoaded(AdLoader ad) {
        AdLoadCallback delegate = this.delegate;
        // A null delegate throws here on success, while the failure path passes it on without a
        // check.
        Intrinsics.checkNotNull(delegate);
        delegate.onAdLoaded(ad);
    }
}
