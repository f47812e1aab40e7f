package com.veltelix.ads

import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import consent.AdsSession
import nativeload.NativeLoadTarget

/**
 * The AdMob app-open ad of the app: one instance per process, made when the SDKs start
 * (AppOpenAdLoader.DEFAULT_OPTIONS.attach); it keeps the last ad loaded. Once observing the
 * process lifecycle (RewardAdManager.initAppOpen), the loaded ad is shown on the session's
 * activity each time the app comes to the foreground, unless one is already on screen (j).
 */
class AdmobOpenAppManager(private val application: Application) : DefaultLifecycleObserver {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    /** The app-open ad on screen; RewardAdManager.resetAppOpen clears it. */
    @JvmField
    var j: AppOpenAd? = null

    private var adUnitId: String? = null

    /**
     * Loads an app-open ad of the ad unit id; a failure goes to loadTarget when one is given.
     */
    fun loadAd(adUnitId: String, loadTarget: NativeLoadTarget?) {
        // Each call replaces the kept ad unit id. That id is the one reloaded after a dismissal.
        this.adUnitId = adUnitId
        AppOpenAd.load(application, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // The ad is only kept here. It is shown at the next foreground start, and a later
                // load replaces an unshown one.
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d("TAG::", "load open ad failed: ${error.message}")
                loadTarget?.onError(Exception(error.message))
            }
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        // With no ad, no registered activity, or an ad already on screen, the loaded ad stays kept
        // for a later start.
        val ad = appOpenAd ?: return
        val activity = AdsSession.shared.activity ?: return
        if (j != null) {
            return
        }
        // The ad is used once; the next one is loaded when this one is gone.
        appOpenAd = null
        j = ad
        ad.setOnPaidEventListener { value ->
            AdHelper.logRevenue("AppOpen", ad.adUnitId, value.valueMicros / 1000000.0, value.currencyCode)
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                j = null
                // Only a dismissal reloads. After a failed show nothing is loaded until loadAd is
                // called again.
                adUnitId?.let { loadAd(it, null) }
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                j = null
            }
        })
        ad.show(activity)
    }

    companion object {
        @JvmField
        var m: AdmobOpenAppManager? = null

        /**
         * instance and m are one field under two names.
         */
        var instance: AdmobOpenAppManager?
            get() = m
            set(value) {
                m = value
            }
    }
}
