/*
 * Lazy initializer that builds a new service on each call, chosen by ordinal. Each service is
 * bound to the given context except AdStorage, which is built with 0. Ordinals 0 to 5 map to fixed
 * classes; any other value, negatives included, yields an AdsComponent.
 */
package consent

import android.content.Context
import app.ads.AdConfigHolder
import kotlin.jvm.internal.Lambda
import app.ads.AdStorage
import consent.InterstitialAdManager
import consent.NativeAdLoader as AdViewLoader
import consent.RewardedAdLoader as AdsComponent
import consent.RewardedInterstitialLoader as AdsController
import consent.AdCache

/**
 * Lazily created context-bound services, selected by slot index.
 */
class ServiceFactory(private val app: Context, private val ordinal: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (ordinal) {
        0 -> AdConfigHolder(app)
        1 -> AdStorage(0)
        2 -> AdsController(app)
        3 -> AdViewLoader(app)
        4 -> InterstitialAdManager(app)
        5 -> AdCache(app)
        else -> AdsComponent(app)
    }
}
