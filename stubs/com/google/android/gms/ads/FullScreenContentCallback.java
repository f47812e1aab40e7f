// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.FullScreenContentCallback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
