/*
 * Runs the onboarding pager without any fullscreen ad. It marks onboarding as shown in
 * preferences, creates OnboardingPagerAdapter with true as its flag, and links a dot indicator to
 * the ViewPager2. The page callback records which pages have been selected. Next advances one page
 * or, on the last page, logs completion and goes to main. Skip goes to main from any page, and
 * back closes the activity.
 */
package com.evnelia.animation.ui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import app.ui.binding.ThemedBindingFragment
import util.AppUtils
import mj.AnimationMode
import animation.adapter.OnboardingPagerAdapter
import y8.FragmentOnboardWithoutAdsBinding

class OnboardingWithoutAdsFragment : ThemedBindingFragment<FragmentOnboardWithoutAdsBinding>(){

    var pagerAdapter: OnboardingPagerAdapter? = null
    /**
     * Holds one flag per page, cleared when that page is selected; its size of 3 covers positions
     * 0 to 2.
     */
    val pageEnabled = BooleanArray(3) { true }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardWithoutAdsBinding {
        return FragmentOnboardWithoutAdsBinding.inflate(inflater,container,false)
    }
    override fun setupViews() {
        AppUtils.logEvent(this, "onboarding_show", null)
        val preferences = MainApplication.context!!.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
        // This is the same flag the language screen reads, so after this screen appears, the
        // language screen pops back instead of routing.
        preferences.edit().putBoolean("KEY_IS_SHOW_ON_BOARDING", false).apply()

        pagerAdapter = OnboardingPagerAdapter(this, true);

        with(binding.viewPager){
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageEnabled[position] = false
                }
            })
        }

        with(binding.dotIndicator){
            setWithViewPager2(binding.viewPager)
            setItemCount(pagerAdapter?.itemCount ?: 0)
            setAnimationMode(AnimationMode.COLOR)
        }

        with(binding.buttonNext){
            setOnClickListener {
                // The last index is itemCount minus 1; a null adapter never matches, so the button
                // only advances.
                if (binding.viewPager.currentItem == (pagerAdapter?.itemCount?.minus(1))) {
                    AppUtils.logEvent(this@OnboardingWithoutAdsFragment, "onboarding_complete", null)
                    AppUtils.navigateTo(this@OnboardingWithoutAdsFragment, R.id.mainFragment, null)

                } else {
                    AppUtils.logEvent(this@OnboardingWithoutAdsFragment, "onboarding_click_next", null)
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                }
            }
        }
        with(binding.buttonSkip){
            setOnClickListener {
                // Skip leaves from any page without logging completion.
                AppUtils.logEvent(this@OnboardingWithoutAdsFragment, "onboarding_click_skip", null)
                AppUtils.navigateTo(this@OnboardingWithoutAdsFragment, R.id.mainFragment, null)
            }
        }
        // Back closes the activity instead of going back through the pages.
        AppUtils.handleBackPressed(this) {
            requireActivity().finish()
        }
    }

}
