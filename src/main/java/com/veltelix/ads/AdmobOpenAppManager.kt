package com.veltelix.ads

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import nativeload.NativeLoadTarget

/**
 * The AdMob app-open ad of the app: one instance per process, made when the SDKs start
 * (AppOpenAdLoader.DEFAULT_OPTIONS.attach); it keeps the last ad loaded.
 */
class AdmobOpenAppManager(private val application: Application) {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    /**
     * Loads an app-open ad for the unit; a failure goes to loadTarget when one is given.
     */
    fun loadAd(unitKey: String, loadTarget: NativeLoadTarget?) {
        AppOpenAd.load(application, unitKey, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d("TAG::", "load open ad failed: ${error.message}")
                loadTarget?.onError(Exception(error.message))
            }
        })
    }

    companion object {
        @JvmField
        var m: AdmobOpenAppManager? = null

        var instance: AdmobOpenAppManager?
            get() = m
            set(value) {
                m = value
            }
    }
}
