package util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.binding.ThemedBindingFragment

/**
 * The create-project screen's names for the shared fragment helpers of k_2 (AppUtils.kt).
 */
object FragmentUtils {
    @JvmStatic fun logEvent(fragment: Fragment, tag: String, params: Map<String, Any>?) = k_2.A(fragment, tag, params)

    /** The GIF result tab is not there yet: says so. */
    @JvmStatic fun switchToGifResult(fragment: ThemedBindingFragment<*>) = k_2.x(fragment)

    @JvmStatic fun showInterstitialAd(fragment: Fragment, placement: String, runnable: Runnable) = k_2.v(fragment, placement, runnable)

    @JvmStatic fun isPermissionGranted(): Boolean = k_2.e()

    @JvmStatic fun requestPermission(fragment: ThemedBindingFragment<*>, runnable: Runnable) = k_2.r(fragment, runnable)

    @JvmStatic fun showToast(@StringRes messageResId: Int, fragment: Fragment) = k_2.u(messageResId, fragment)
}
