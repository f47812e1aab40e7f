// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.AdView (banner view): loadAd
// reports onAdLoaded (then a paid event carrying StubAds.paidValue) or, for an empty unit id,
// onAdFailedToLoad, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private ResponseInfo responseInfo;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    /**
     * Not in the SDK's AdView; loadAd stores each request here.
     */
    public AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        boolean invalid = StubAds.invalid(adUnitId);
        StubAds.post(() -> {
            AdListener listener = adListener;
            if (invalid) {
                if (listener != null) {
                    listener.onAdFailedToLoad(StubAds.invalidRequest());
                }
                return;
            }
            responseInfo = new ResponseInfo(null);
            if (listener != null) {
                listener.onAdLoaded();
                // Fired straight after onAdLoaded whether or not the view is on screen; the SDK
                // fires it only when it records an impression.
                listener.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(StubAds.paidValue);
            }
        });
    }
}
