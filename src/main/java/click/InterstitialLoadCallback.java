/*
 * Receives the result of one interstitial load and writes it into the owning AdmobInterstitialAd.
 * Failure clears the stored ad and forwards the error message to the listener set in load; success
 * stores the ad, attaches a revenue logger and passes the wrapper to that listener.
 */
package click;

import ads.AdLoadCallback;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobInterstitialAd loader;
    public final Activity activity;

    public InterstitialLoadCallback(AdmobInterstitialAd admobInterstitialAd, Activity activity) {
        this.loader = admobInterstitialAd;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String self = toString();
        AdmobInterstitialAd admobInterstitial = loader;
        StringBuilder sb = new StringBuilder("onAdsFailed ");
        sb.append(self);
        sb.append(" - ");
        String unitId = admobInterstitial.adUnitId;
        sb.append(unitId);
        String message = sb.toString();
        Log.d("AdmobInterstitial", message);
        // Clears any earlier ad so a later show reports not loaded instead of showing an old one.
        admobInterstitial.interstitialAd = null;
        AdLoadCallback adLoadCallback = admobInterstitial.listener;
        if (adLoadCallback != null) {
            // Only the error message is forwarded; the code and domain are dropped.
            adLoadCallback.onAdFailedToLoad(loadAdError.getMessage());
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        String self = toString();
        AdmobInterstitialAd admobInterstitial = loader;
        StringBuilder sb = new StringBuilder("onAdsLoaded ");
        sb.append(self);
        sb.append(" ");
        String unitId = admobInterstitial.adUnitId;
        sb.append(unitId);
        String message = sb.toString();
        Log.d("AdmobInterstitial", message);
        // Stored before the listener is told, so the listener can call show right away and find
        // the ad.
        admobInterstitial.interstitialAd = interstitialAd;
        // Each paid event of this interstitial is reported with the ad it came from.
        interstitialAd.setOnPaidEventListener(value -> app.ads2.AdHelper.logInterstitialRevenue(interstitialAd, value));
        AdLoadCallback adLoadCallback = admobInterstitial.listener;
        if (adLoadCallback != null) {
            // The wrapper itself is passed to the listener, not the raw InterstitialAd.
            adLoadCallback.onAdLoaded(admobInterstitial);
        }
    }
}
