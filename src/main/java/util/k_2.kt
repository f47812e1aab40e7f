package util

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.model.SlideDirection
import com.evnelia.animation.model.SlideType
import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import com.veltelix.ads.NativeAdView

/**
 * Static facade through which callers reach the helpers of AppUtils.kt; each function passes its
 * arguments on to the AppUtils function of the same shape.
 */
object k_2 {
    @JvmStatic fun A(fragment: Fragment, tag: String, params: Map<String, Any>?) = fragment.logEvent(tag, params?.let { HashMap(it) })
    @JvmStatic fun e(): Boolean = hasGalleryPermission()
    @JvmStatic fun g(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
    @JvmStatic fun h(fragment: Fragment, runnable: Runnable) = fragment.setToolbarNavigationClick(runnable)
    @JvmStatic fun j(fragment: Fragment, actionId: Int, args: Bundle?) = fragment.navigateTo(actionId, args)
    @JvmStatic fun k(fragment: Fragment, runnable: Runnable) = fragment.handleBackPressed(runnable)
    @JvmStatic fun l(fragment: Fragment) = fragment.popBackStack()
    @JvmStatic fun m(fragment: DrawCompleteFragment) = fragment.navigateToMain()
    @JvmStatic fun r(fragment: ThemedBindingFragment<*>, runnable: Runnable) = fragment.requestGalleryPermission(runnable)
    @JvmStatic fun t(layout: LinearLayout, fragment: Fragment, placement: String) = fragment.showBannerAd(layout, placement)
    @JvmStatic fun u(@StringRes messageResId: Int, fragment: Fragment) = fragment.showToast(messageResId)
    @JvmStatic fun v(fragment: Fragment, placement: String, runnable: Runnable) = fragment.showFullscreenAd(placement, runnable)
    @JvmStatic fun w(fragment: Fragment, view: NativeAdView, placement: String) = fragment.showNativeAd(view, placement)
    @JvmStatic fun x(fragment: ThemedBindingFragment<*>) = fragment.showComingSoonToast()
    @JvmStatic fun y(fragment: Fragment) = fragment.showErrorToast()
    @JvmStatic fun z(view: View, slideDirection: SlideDirection, slideType: SlideType) = animateSlide(view, slideDirection, slideType)
}
