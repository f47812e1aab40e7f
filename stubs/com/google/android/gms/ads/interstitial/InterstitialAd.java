// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.interstitial.InterstitialAd: load
// reports to the callback on the main thread (an empty unit id fails), show runs the full-screen
// callbacks in order (see StubAds).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StubAds;

public class InterstitialAd implements StubAds.FullScreenHost {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    /**
     * Not in the SDK's InterstitialAd; show stores the activity here.
     */
    public Activity shownOn;

    public InterstitialAd(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean invalid = StubAds.invalid(adUnitId);
        StubAds.post(() -> {
            if (invalid) {
                callback.onAdFailedToLoad(StubAds.invalidRequest());
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId, new ResponseInfo(null)));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        shownOn = activity;
        // The dismissal is posted on the next main-thread turn without any user action, whereas
        // the SDK reports it when the user closes the ad.
        StubAds.showFullScreen(this, null);
    }

    @Override
    public FullScreenContentCallback callback() {
        return fullScreenContentCallback;
    }

    @Override
    public OnPaidEventListener paidListener() {
        return onPaidEventListener;
    }
}
