/*
 * Handles the onboarding buttons, logging an event before each move. Action 0 advances the pager
 * or, on the last page, finishes onboarding. Any other action skips to the main screen.
 */
package app.onboarding

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.onboarding.OnboardingWithoutAdsFragment
import util.AppUtils

class OnboardingClickListener(private val fragment: OnboardingWithoutAdsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // With no adapter, the last-page check is skipped and the pager advances. With 3
                // items, index 2 starts and index 0 or 1 continues.
                fragment.pagerAdapter?.let {
                    if (fragment.binding.viewPager.currentItem == it.itemCount - 1) {
                        AppUtils.logEvent(fragment, "onboarding_click_start", null)
                        AppUtils.navigateTo(fragment, R.id.mainFragment, null)
                        return
                    }
                }
                AppUtils.logEvent(fragment, "onboarding_click_continue", null)
                fragment.binding.viewPager.currentItem = fragment.binding.viewPager.currentItem + 1
            }
            else -> {
                AppUtils.logEvent(fragment, "onboarding_click_skip", null)
                AppUtils.navigateTo(fragment, R.id.mainFragment, null)
            }
        }
    }
}
