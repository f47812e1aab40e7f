/*
 * Wraps one Google interstitial ad unit as an AdLoader. load stores the caller's listener and
 * starts a load whose InterstitialLoadCallback fills in interstitialAd and reports back through
 * that listener; show presents the loaded ad and attaches a FullScreenCallback to it.
 */
package click;

import ads.AdLoadCallback;
import ads.AdLoader;
import ads.ShowCallback;

import adevents.FullScreenCallback;

import android.app.Activity;
import android.util.Log;

import consent.FallbackLoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdmobInterstitialAd implements AdLoader {
    public final String adUnitId;
    /**
     * Set by InterstitialLoadCallback on success and cleared on failure; show depends on it to
     * decide whether anything is loaded.
     */
    public InterstitialAd interstitialAd;
    public AdLoadCallback listener;
    public ShowCallback showListener;

    public AdmobInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final AdLoader load(Activity activity, FallbackLoadListener fallbackLoadListener) {
        StringBuilder sb = new StringBuilder("Load ads ");
        sb.append(toString());
        sb.append(" ");
        String unitId = adUnitId;
        sb.append(unitId);
        String message = sb.toString();
        Log.d("AdmobInterstitial", message);
        listener = fallbackLoadListener;
        // With a null unit id no request is made and the listener is never called, but this is
        // still returned.
        if (unitId != null) {
            InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, activity));
        }
        return this;
    }

    @Override
    public final void show(Activity activity, ShowCallback showCallback) {
        String unitId = adUnitId;
        // Either a missing unit id or no loaded ad is reported through the callback instead of
        // throwing.
        if (unitId == null || interstitialAd == null) {
            showCallback.onAdFailedToShow("Ad was not loaded");
            return;
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // The show callback is stored on this object, and the full-screen callback is attached
            // after show is called; the re-read skips attaching if the field is null by then.
            showListener = showCallback;
            InterstitialAd interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 == null) {
                return;
            }
            interstitialAd2.setFullScreenContentCallback(new FullScreenCallback(this, 1));
        }
    }
}
