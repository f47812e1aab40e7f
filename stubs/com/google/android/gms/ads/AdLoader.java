// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.AdLoader (native ads): loadAd
// reports the ad to the native listener and then onAdLoaded, then a paid event carrying
// StubAds.paidValue; an empty unit id gives onAdFailedToLoad. Results come on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        boolean invalid = StubAds.invalid(adUnitId);
        StubAds.post(() -> {
            if (invalid) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StubAds.invalidRequest());
                }
                return;
            }
            NativeAd ad = new NativeAd(adUnitId, new ResponseInfo(null));
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
                // The SDK reports an impression only once the ad is shown, but here it follows the
                // load at once.
                adListener.onAdImpression();
            }
            // The SDK sends paid events as real impressions are paid for, but here one fires right
            // after loading, if onNativeAdLoaded set a listener.
            OnPaidEventListener paid = ad.getOnPaidEventListener();
            if (paid != null) {
                paid.onPaidEvent(StubAds.paidValue);
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
