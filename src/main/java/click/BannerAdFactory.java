/*
 * Builds AdMob banner views for one ad unit and size and starts loading them. A null size falls
 * back to an adaptive anchored banner sized to the screen width, an optional collapsible value is
 * sent as an AdMob network extra, and load results go to a BannerAdListener.
 */
package click;

import adevents.BannerCallback;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdFactory {
    /**
     * May be null, in which case createBanner works out an adaptive size for each banner it
     * builds.
     */
    public final AdSize size;
    public final String adUnitId;

    public BannerAdFactory(AdSize adSize, String adUnitId) {
        this.size = adSize;
        this.adUnitId = adUnitId;
    }

    public final AdView createBanner(Context context, BannerCallback bannerCallback, String collapsible) {
        Bundle bundle;
        String unitId = this.adUnitId;
        // Without a unit id no view is built and the caller gets null.
        if (unitId == null) {
            return null;
        }
        Log.d("TAG::", "AdmobBannerAdvertisement createByContext: ".concat(unitId));
        AdView adView = new AdView(context);
        AdSize adSize = this.size;
        if (adSize == null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The width is passed in density-independent pixels, e.g. 1080 px at density 2.75
            // becomes 392 after the int cast.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density));
            if (adSize == null) {
                // Plain BANNER is used if the adaptive size cannot be computed.
                adSize = AdSize.BANNER;
            }
        }
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new BannerAdListener(bannerCallback, adView, this, context));
        // Only a non-null value adds the collapsible extra; null sends a plain request.
        if (collapsible != null) {
            bundle = new Bundle();
            bundle.putString("collapsible", collapsible);
        } else {
            bundle = null;
        }
        AdRequest.Builder initialRequestBuilder = new AdRequest.Builder();
        if (bundle != null) {
            initialRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        adView.loadAd(initialRequestBuilder.build());
        // The view is returned before loading finishes; the outcome arrives later through
        // BannerAdListener.
        return adView;
    }
}
