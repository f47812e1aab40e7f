// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.nativead.NativeAd: the assets of a
// loaded native ad and its paid-event listener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Every asset getter here returns a fixed value, whereas the SDK returns the loaded ad's
     * assets.
     */
    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Test native ad";
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getAdvertiser() {
        return "Google";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    /**
     * Empty, unlike the SDK's destroy.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
