/*
 * Receives the result of one ad unit's load and updates the shared InterstitialAdManager state:
 * the unit key always leaves loadingUnits, and only a success stores the ad in adsPool under that
 * key. The optional onFinished runnable runs after that update, in both cases.
 */
package consent;

import android.util.Log;

import ads.AdLoadCallback;
import ads.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener implements AdLoadCallback {
    public final String adUnit;
    public final InterstitialAdManager loadState;
    public final Runnable onFinished;

    public AdLoadListener(String adUnit, InterstitialAdManager state, Runnable onFinished) {
        this.adUnit = adUnit;
        this.loadState = state;
        this.onFinished = onFinished;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        String adUnit = this.adUnit;
        String lg = "onAdFailedToLoad: " + adUnit + " - " + error;
        Intrinsics.checkNotNullParameter(lg, "message");
        Log.d("TAG::", lg);
        // A failure only clears the loading mark and adds nothing to adsPool.
        this.loadState.loadingUnits.remove(adUnit);

        if (this.onFinished != null) {
            this.onFinished.run();
        }

    }

    @Override
    public final void onAdLoaded(AdLoader ad) {
        String adUnit = this.adUnit;
        String logMsg = "onAdLoaded: " + adUnit;

        Intrinsics.checkNotNullParameter(logMsg, "message");
        Log.d("TAG::", logMsg);

        InterstitialAdManager loadState = this.loadState;
        loadState.loadingUnits.remove(adUnit);
        // put overwrites, so a new ad replaces any ad already pooled under the same unit key.
        loadState.adsPool.put(adUnit, ad);

        if (this.onFinished != null) {
            this.onFinished.run();
        }

    }
}
