package admanager

import android.content.Context
import app.ads.AdConfig
import app.ads.AdStorage
import app.ads.AdUnitItem
import com.google.android.gms.internal.consent_sdk.zza

/** One ad placement as the ad helpers read it: on or off, its ad unit key, its native template. */
class AdPlacement(val enabled: Boolean, val adUnitKey: String, val templateType: String?)

/** preloadBanner: banners are loaded ahead and kept in the banner cache. */
class AdSettings(val preloadBanner: Boolean)

/** The ad config: placements by key, the ad units of each unit key, the settings. */
class AdConfigView(
    val placements: Map<String, AdPlacement>,
    val adUnits: Map<String, List<AdUnitItem>>?,
    val settings: AdSettings?
)

/**
 * Reads the ad config the splash screen loaded (AdStorage's config holder) for the ad helpers.
 */
class AdConfigStore(private val context: Context) {

    fun getConfig(): AdConfigView? {
        val set = AdStorage.getConfigHolder(context).getConfig() ?: return null
        val placements = HashMap<String, AdPlacement>()
        set.placements?.forEach { (key, value) ->
            val config = value as? AdConfig ?: return@forEach
            placements[key as String] = AdPlacement(config.enable, config.unit ?: "", config.admobNativeLayoutRes)
        }
        @Suppress("UNCHECKED_CAST")
        val units = set.units as Map<String, List<AdUnitItem>>?
        return AdConfigView(placements, units, AdSettings(false))
    }

    /** Ads may be requested once the user's consent allows it. */
    fun canShowAds(): Boolean = zza.zza(context).zzb().canRequestAds()
}
