package admanager

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ads.AdUnitItem
import com.veltelix.ads.NativeAdView

/**
 * The ad loaders the fragment ad helpers (showBannerAd, showNativeAd, showFullscreenAd) use. No
 * ad network is linked to these loaders in this build: nothing is loaded into their caches, and a
 * fullscreen ad request goes straight on to what follows the ad.
 */
class AdManager(activity: Activity) {

    val bannerAdLoader = BannerAdLoader(activity)

    val nativeAdLoader = NativeAdLoader(activity.applicationContext)

    private val fullscreenAdManager = FullscreenAdManager()

    fun getFullscreenAdManager(): FullscreenAdManager = fullscreenAdManager

    companion object {
        @JvmField
        var instance: AdManager? = null

        /** Placements named "reward..." show a rewarded ad, the others an interstitial. */
        @JvmStatic
        fun isRewardedPlacement(activity: Activity, placement: String): Boolean = placement.startsWith("reward")
    }
}

/** Shows banners into a layout; cache keeps the preloaded ones. */
class BannerAdLoader(context: Context) {
    val cache: Any = BannerCache(context)

    fun loadAndShowBanner(activity: Activity, placement: String, adUnitKey: String, items: List<AdUnitItem>, layout: LinearLayout, callback: Any?) {
        // No banner network is linked: the layout stays empty.
    }
}

/** Preloaded banner views by ad unit key. */
class BannerCache(context: Context) {
    val configStore = AdConfigStore(context)
    val banners = HashMap<String, View>()

    fun preload(activity: Activity, callback: Any?, placement: String) {
        // No banner network is linked: nothing is preloaded.
    }
}

/** Loaded native ads by ad unit key. */
class NativeAdLoader(val context: Context) {
    val loadedAds = HashMap<String, NativeAdHolder?>()

    fun preload(activity: Activity, placement: String, callback: Any?) {
        // No native ad network is linked: nothing is preloaded.
    }
}

/** A loaded native ad. */
class NativeAdHolder {
    fun bindTo(view: NativeAdView) {
        view.visibility = View.VISIBLE
    }
}

/** Shows interstitial and rewarded ads; listener runs once the ad is over. */
class FullscreenAdManager {
    fun showInterstitial(activity: Activity, placement: String, reload: Boolean, listener: () -> Unit) {
        listener()
    }

    fun showRewarded(activity: Activity, placement: String, reload: Boolean, listener: () -> Unit) {
        listener()
    }
}
