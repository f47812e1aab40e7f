/*
 * Runs the onboarding pager with ad placements. On setup it marks onboarding as shown in
 * preferences, then attaches OnboardingPagerAdapter, a page transformer and a dot indicator to the
 * ViewPager2. The page callback shows the guide the first time pages 0 to 2 are selected and logs
 * completion the first time page 3 is reached. On every selection it runs a DispatchRunnable with
 * that page's OnboardingItem. buttonNext goes through onClick, which advances the pager or, on the
 * last page, shows a fullscreen ad and then navigates to main. System back closes the activity.
 */
package com.evnelia.animation.ui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import app.ui.binding.ThemedBindingFragment
import dm.OnboardingPageTransformer
import util.AppUtils
import mj.AnimationMode
import animation.adapter.OnboardingPagerAdapter
import y8.FragmentOnboardingBinding
import app.core.DispatchRunnable
import app.core.OnboardingItem

class OnboardingFragment : ThemedBindingFragment<FragmentOnboardingBinding>(), View.OnClickListener {

    companion object {
        const val initialIndex = 0
    }

    var pagerAdapter: OnboardingPagerAdapter? = null
    /**
     * Holds one flag per page, true until that page is first selected; its size of 4 covers
     * positions 0 to 3.
     */
    val pageEnabled = BooleanArray(4) { true }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        AppUtils.logEvent(this, "onboarding_show", null)
        val preferences = MainApplication.context!!.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
        // The flag is written as soon as the screen appears, so leaving before the last page still
        // counts as having seen onboarding.
        preferences.edit().putBoolean("KEY_IS_SHOW_ON_BOARDING", false).apply()

        pagerAdapter = OnboardingPagerAdapter(this, false);

        with(binding.viewPager) {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only a first visit enters the when; the flag is then cleared, so returning
                    // to a page changes nothing here.
                    if (pageEnabled[position]) {
                        when (position) {
                            0 -> setContentVisible(true)
                            1 -> setContentVisible(true)
                            2 -> setContentVisible(true)
                            3 -> {
                                AppUtils.logEvent(this@OnboardingFragment, "onboarding_complete", null)
                            }
                        }
                        pageEnabled[position] = false
                    }
                    // Runs on every selection, including repeat visits; indexing values() by
                    // position requires an OnboardingItem constant for each page position.
                    DispatchRunnable(26, OnboardingItem.values()[position], this@OnboardingFragment).run()
                }
            })
            val pageTransformer = OnboardingPageTransformer()
            setPageTransformer { page, position -> pageTransformer.transformPage(page, position) }
        }

        with(binding.dotIndicator) {
            setWithViewPager2(binding.viewPager)
            // Falls back to 0 dots when the adapter is null.
            setItemCount(pagerAdapter?.itemCount ?: 0)
            setAnimationMode(AnimationMode.COLOR)
        }

        with(binding.buttonNext) {
            setOnClickListener(this@OnboardingFragment)
        }

        // Back closes the whole activity rather than returning to the previous screen.
        AppUtils.handleBackPressed(this) {
            requireActivity().finish()
        }
    }



    /** Shows or hides the swipe guide; withTransition fades it instead of switching at once. */
    fun setContentVisible(newValue: Boolean, withTransition: Boolean) {
        // The alpha animation is only started here; setContentVisible below then sets the
        // visibility in the same call.
        if (withTransition) {
            binding.gifGuildOnboard.animate().alpha(if (newValue) 1f else 0f)
            binding.textGuildOnboard.animate().alpha(if (newValue) 1f else 0f)
        }
        setContentVisible(newValue)
    }

    fun setContentVisible(visible: Boolean) {
        with(binding) {
            gifGuildOnboard.visibility = if (visible) View.VISIBLE else View.GONE
            textGuildOnboard.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View?) {
        // itemCount minus 1 is the last index, so with 4 pages this matches position 3; a null
        // adapter compares against null and takes the else branch.
        if (binding.viewPager.currentItem == (pagerAdapter?.itemCount?.minus(1))) {
            AppUtils.logEvent(this@OnboardingFragment, "onboarding_click_start", null)
            AppUtils.showFullscreenAd(this@OnboardingFragment, "full_start") {
                AppUtils.navigateTo(this@OnboardingFragment, R.id.mainFragment, null)
            }

        } else {
            AppUtils.logEvent(this@OnboardingFragment, "onboarding_click_continue", null)
            // Moving the pager fires onPageSelected, which updates the guide and runs the dispatch
            // for the new page.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
    }
}
