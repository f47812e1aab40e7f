/*
 * Hosts the home screen: a ViewPager2 that can't be swiped, whose pages are switched only by the
 * bottom navigation, plus a floating button into drawing, a settings shortcut and a banner ad. The
 * pager adapter variant comes from the remote flag is_show_new_home_screen, which defaults to off,
 * unlike the list screen's flow flag. pagerAdapter is lateinit and is assigned only in setupViews,
 * so reading it earlier throws.
 */
package com.evnelia.animation.ui

import animation.adapter.HomePagerAdapter as MainPagerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.R
import config.RemoteConfig
import databinding.FragmentMainBinding
import util.AppUtils

class MainFragment : ThemedBindingFragment<FragmentMainBinding>() {
    private lateinit var pagerAdapter: MainPagerAdapter
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentMainBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.bottomNavigationView.background = null
        // The menu item at index 1 is disabled so it can't be selected, and the listener below
        // never switches to page 1.
        binding.bottomNavigationView.menu.getItem(1).isEnabled = false
        binding.fab.setOnClickListener {
            AppUtils.logEvent(this, "home_drawing_click", null)
            findNavController().navigate(
                MainFragmentDirections.actionMainFragmentToDrawingActivity(),
            )
        }
        val shouldShowNewHomeScreen = RemoteConfig(17).getBooleanOrNull("is_show_new_home_screen") ?: false
        pagerAdapter = MainPagerAdapter(this@MainFragment, shouldShowNewHomeScreen)
        val viewPagerHome = binding.viewpagerMain
        viewPagerHome.apply {
            adapter = pagerAdapter
            // Swiping is turned off, so the bottom navigation is the only way to move between
            // pages.
            isUserInputEnabled = false
        }

        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menuHome -> {
                    AppUtils.logEvent(this, "home_view_click", null)
                    // Passing false jumps straight to the page without the scroll animation;
                    // returning true marks the menu item as selected.
                    viewPagerHome.setCurrentItem(0, false)
                    true
                }

                R.id.menuAnimationBox -> {
                    AppUtils.logEvent(this, "my_gallery_view_click", null)
                    viewPagerHome.setCurrentItem(2, false)
                    true
                }

                R.id.menuNotification -> {
                    AppUtils.logEvent(this, "notification_view_click", null)
                    viewPagerHome.setCurrentItem(3, false)
                    true
                }

                R.id.menuSetting -> {
                    AppUtils.logEvent(this, "setting_view_click", null)
                    viewPagerHome.setCurrentItem(4, false)
                    true
                }

                else -> false
            }
        }

        // Logs the same event as the Settings menu item, but opens the separate settings
        // destination instead of pager page 4.
        binding.buttonSettings.setOnClickListener {
            AppUtils.logEvent(this, "setting_view_click", null)
            val action = MainFragmentDirections.actionMainFragmentToSettingsFragment()
            findNavController().navigate(action)
        }

        val bannerView = binding.banner
        AppUtils.showBannerAd(bannerView, this, "banner_home")
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

}
