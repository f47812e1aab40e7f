/*
 * Wraps one AdMob native unit id. load starts a single AdLoader request whose native callback
 * stores the ad and reports this holder, while NativeAdListener receives the other ad events. bind
 * reads whatever nativeAd holds at that moment, so assets appear only after a load has delivered.
 */
package click;

import android.view.View;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.veltelix.ads.NativeAdView;

import adbinding.NativeAdBinder;
import consent.NativeLoadListener;

/**
 * An AdMob native unit (network 1): load() requests one native ad, reported to the listener once
 * loaded; failures go through NativeAdListener, which tries the next unit. bind() shows the ad's
 * assets in a NativeAdView.
 */
public final class NativeAdHolder implements NativeAdBinder {
    public final String adUnitId;
    public NativeAd nativeAd;

    public NativeAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final NativeAdBinder load(Context context, NativeLoadListener loadListener) {
        Log.d("TAG::", "AdmobNativeAdvertisement load: " + adUnitId);
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> {
                    // The ad is stored before notifySuccess so that a listener which binds right
                    // away finds it. Each later successful load replaces it.
                    nativeAd = ad;
                    loadListener.notifySuccess(this);
                })
                .withAdListener(new NativeAdListener(loadListener, this, context))
                .build()
                .loadAd(new AdRequest.Builder().build());
        // Returns at once, before any ad arrives; the outcome reaches the caller only through
        // loadListener.
        return this;
    }

    @Override
    public final void bind(NativeAdView view) {
        NativeAd ad = this.nativeAd;
        // With no ad, whether not yet loaded or failed, the slot is hidden rather than shown
        // empty.
        if (ad == null) {
            view.setVisibility(View.GONE);
            return;
        }
        if (view.headlineView != null) {
            view.headlineView.setText(ad.getHeadline());
        }
        if (view.bodyView != null) {
            view.bodyView.setText(ad.getBody());
        }
        if (view.advertiserView != null) {
            view.advertiserView.setText(ad.getAdvertiser());
        }
        if (view.callToActionView != null) {
            view.callToActionView.setText(ad.getCallToAction());
        }
        // getStarRating returns a Double that can be null, so the bar keeps its current rating
        // when the ad has none.
        if (view.ratingBar != null && ad.getStarRating() != null) {
            view.ratingBar.setRating(ad.getStarRating().floatValue());
        }
        // Visibility is set last, so a view hidden by an earlier call that had no ad becomes
        // visible once an ad is bound.
        view.setVisibility(View.VISIBLE);
    }
}
