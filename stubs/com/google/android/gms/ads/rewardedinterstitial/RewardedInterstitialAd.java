// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd:
// load reports to the callback on the main thread (an empty unit id fails).
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StubAds;

/**
 * Unlike the SDK's RewardedInterstitialAd, this stub has no show or setFullScreenContentCallback,
 * and the paid-event listener it stores is never called.
 */
public class RewardedInterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public RewardedInterstitialAd(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        boolean invalid = StubAds.invalid(adUnitId);
        StubAds.post(() -> {
            if (invalid) {
                callback.onAdFailedToLoad(StubAds.invalidRequest());
            } else {
                callback.onAdLoaded(new RewardedInterstitialAd(adUnitId, new ResponseInfo(null)));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }
}
