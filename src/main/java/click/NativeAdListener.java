/*
 * Receives load results for one AdMob native ad and drives a fallback across candidate ad units.
 * On failure it removes the failed unit from the shared candidate list and asks the options object
 * to load again with what is left; on success it attaches a revenue logger to the loaded native
 * ad.
 */
package click;

import app.ads.AdUnitItem;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import consent.NativeLoadListener;

import java.util.List;

public final class NativeAdListener extends AdListener {
    public final NativeLoadListener callback;
    public final NativeAdHolder holder;
    public final Context context;

    public NativeAdListener(NativeLoadListener nativeLoadListener, NativeAdHolder nativeAdHolder, Context context) {
        this.callback = nativeLoadListener;
        this.holder = nativeAdHolder;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        NativeLoadListener nativeLoadListener = this.callback;
        if (nativeLoadListener != null) {
            adError.getMessage();
            AdUnitItem adUnitItem = nativeLoadListener.unitConfig;
            List units = nativeLoadListener.units;
            // The failed unit is removed from the list in place before retrying, so the next
            // attempt works through the remaining candidates and this unit is not tried again.
            units.remove(adUnitItem);
            // The retry reuses the original context, ad unit and caller callback held by the load
            // listener.
            nativeLoadListener.options.loadNativeInternal(nativeLoadListener.context, nativeLoadListener.adUnit, units, nativeLoadListener.callback);
        }
        // Logged whether or not a retry was started.
        Log.d("TAG::", "AdmobNativeAdvertisement fail: " + this.holder.adUnitId + " - " + adError.getMessage());
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        NativeAdHolder nativeAdHolder = this.holder;
        NativeAd nativeAd = nativeAdHolder.nativeAd;
        // If the holder has no native ad yet, no revenue listener is attached and only the load is
        // logged.
        if (nativeAd != null) {
            nativeAd.setOnPaidEventListener(value -> app.ads2.AdHelper.logNativeRevenue(nativeAd, nativeAdHolder.adUnitId, value));
        }
        Log.d("TAG::", "AdmobNativeAdvertisement loaded: " + nativeAdHolder.adUnitId);
    }
}
