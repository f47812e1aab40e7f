// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.rewarded.RewardedAd: load reports
// to the callback on the main thread (an empty unit id fails); show runs the full-screen
// callbacks in order and grants the reward (type "coins", amount 1) before the dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StubAds;

public class RewardedAd implements StubAds.FullScreenHost {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    /**
     * Not in the SDK's RewardedAd; show stores the activity here.
     */
    public Activity shownOn;

    public RewardedAd(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        boolean invalid = StubAds.invalid(adUnitId);
        StubAds.post(() -> {
            if (invalid) {
                callback.onAdFailedToLoad(StubAds.invalidRequest());
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId, new ResponseInfo(null)));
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

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        shownOn = activity;
        // The reward comes on every showing, before the dismissal and with nothing watched; the
        // SDK calls the listener only when the user earns the reward.
        StubAds.showFullScreen(this, listener == null ? null : () -> listener.onUserEarnedReward(new RewardItem() {
            @Override
            public String getType() {
                return "coins";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        }));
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
