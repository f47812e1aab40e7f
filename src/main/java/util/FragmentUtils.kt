package util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.binding.ThemedBindingFragment

/**
 * The create-project screen's names for the shared fragment helpers of AppUtils.
 */
object FragmentUtils {
    @JvmStatic fun logEvent(fragment: Fragment, tag: String, params: Map<String, Any>?) = AppUtils.logEvent(fragment, tag, params)

    /** The GIF result tab is not there yet: says so. */
    @JvmStatic fun switchToGifResult(fragment: ThemedBindingFragment<*>) = AppUtils.showComingSoonToast(fragment)

    @JvmStatic fun showInterstitialAd(fragment: Fragment, placement: String, runnable: Runnable) = AppUtils.showFullscreenAd(fragment, placement, runnable)

    /**
     * Takes no fragment, so the check depends on AppUtils alone.
     */
    @JvmStatic fun isPermissionGranted(): Boolean = AppUtils.hasGalleryPermission()

    @JvmStatic fun requestPermission(fragment: ThemedBindingFragment<*>, runnable: Runnable) = AppUtils.requestGalleryPermission(fragment, runnable)

    /**
     * The message id comes before the fragment here, the reverse of the other helpers' order.
     */
    @JvmStatic fun showToast(@StringRes messageResId: Int, fragment: Fragment) = AppUtils.showToast(messageResId, fragment)
}
