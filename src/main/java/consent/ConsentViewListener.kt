package consent

import adconfig.AdConfigItem
import adcore.AdViewListener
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
        // The shown view is cached by ad type and its pending mark cleared.
        loader.loadedViews[adType] = view
        loader.pendingKeys.remove(adType)
    }

    override fun onDismiss() {
        loader.pendingKeys.remove(adType)
        // Dropping the failed config before reloading makes the loader try the next one; an empty
        // list is passed on as is.
        configsData.remove(configItem)
        loader.loadAd(context, placement, adType, configsData, listener)
    }
}
