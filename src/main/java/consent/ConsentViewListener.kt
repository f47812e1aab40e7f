/*
 * Wraps a view ad listener to keep the loader's records for one ad type. A shown view is stored in
 * nativeViews, and the type leaves loadingUnits. On dismiss, the config item is removed from the
 * list and the loader is asked to request this type again with the remaining configs.
 */
package consent

import adevents.BannerCallback as AdViewListener
import app.ads.AdUnitItem as AdConfigItem
import consent.NativeAdLoader as AdViewLoader
import android.content.Context
import android.view.View

class ConsentViewListener(
    private val listener: AdViewListener?,
    private val loader: AdViewLoader,
    private val adType: String,
    private val configsData: MutableList<Any?>,
    private val configItem: AdConfigItem,
    private val context: Context,
    private val placement: String
) : AdViewListener {

    override fun onViewShown(view: View) {
        listener?.onViewShown(view)
        loader.nativeViews[adType] = view
        loader.loadingUnits.remove(adType)
    }

    override fun onDismiss() {
        loader.loadingUnits.remove(adType)
        configsData.remove(configItem)
        loader.requestNativeUnit(context, placement, adType, configsData, listener)
    }
}
