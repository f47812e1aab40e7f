/*
 * One FullScreenContentCallback class serves two targets, told apart by kind. Kind 1 casts target
 * to AdmobInterstitialAd and reads its showListener at each event, and any other kind casts target
 * to AdCallback. A target of the wrong type for its kind throws ClassCastException at the first
 * event. AdMob reports shown or failed-to-show, then dismissed after a shown ad is closed.
 */
package adevents;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.ShowCallback;
import click.AdmobInterstitialAd;
import consent.AdCallback;

/**
 * AdMob full-screen events passed on by kind: 1 to the show callback of an AdmobInterstitialAd
 * (network 1), 2 to the AdCallback of a rewarded showing (completed with the reward it earned).
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Object target;
    public final int kind;

    public FullScreenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (kind == 1) {
            // showListener is read at each event, so a listener set after this callback was
            // created still hears it, and a null listener drops the event.
            ShowCallback callback = ((AdmobInterstitialAd) target).showListener;
            if (callback != null) {
                callback.onAdShowed(1);
            }
        } else {
            ((AdCallback) target).onAdStarted();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        if (kind == 1) {
            ShowCallback callback = ((AdmobInterstitialAd) target).showListener;
            if (callback != null) {
                callback.onAdFailedToShow(adError.getMessage());
            }
        } else {
            ((AdCallback) target).onAdFailed(adError.getMessage());
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (kind == 1) {
            AdmobInterstitialAd ad = (AdmobInterstitialAd) target;
            // A shown interstitial is used up.
            ad.interstitialAd = null;
            // The listener is told only after the clear, so a listener that stores a fresh ad
            // during onAdDismissed keeps it.
            ShowCallback callback = ad.showListener;
            if (callback != null) {
                callback.onAdDismissed(1);
            }
        } else {
            AdCallback callback = (AdCallback) target;
            // Completion passes the AdCallback's own ad field, and dismissal is the only event
            // that completes it.
            callback.onAdCompleted(callback.ad);
        }
    }
}
