/*
 * Receives load results for one banner built by BannerAdFactory. A failure calls the caller's
 * onDismiss, while a success registers a paid-event revenue logger on the view and hands the
 * loaded view to the caller; both cases are also written to the debug log.
 */
package click;

import adevents.BannerCallback;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final BannerCallback callback;
    public final AdView adView;
    public final BannerAdFactory factory;
    public final Context context;

    public BannerAdListener(BannerCallback bannerCallback, AdView adView, BannerAdFactory bannerAdFactory, Context context) {
        this.callback = bannerCallback;
        this.adView = adView;
        this.factory = bannerAdFactory;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        BannerCallback bannerCallback = this.callback;
        if (bannerCallback != null) {
            // The error message is read but not used; the callback only learns that the banner is
            // gone.
            loadAdError.getMessage();
            bannerCallback.onDismiss();
        }
        Log.d("TAG::", "AdmobBannerAdvertisement onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdView adView = this.adView;
        // The revenue listener is attached only once the banner has loaded, so earlier paid events
        // are never logged.
        adView.setOnPaidEventListener(value -> app.ads2.AdHelper.logBannerRevenue(adView, value));
        BannerCallback bannerCallback = this.callback;
        if (bannerCallback != null) {
            // The same AdView that was built by the factory is handed over for display.
            bannerCallback.onViewShown(adView);
        }
        Log.d("TAG::", "AdmobBannerAdvertisement onAdLoaded: " + this.factory.adUnitId + ' ' + this);
    }
}
