/*
 * Sets up the category home screen. It logs a show event, and logs an extra event while a stored
 * first-time flag is still true or missing. It then marks loading, hands work to
 * HomeCategoryHandler and makes back press close the activity. An hasError observer ends loading
 * and reveals loadingView, and a final block prepares app-link data, an app-open ad loader and,
 * for one splash ad type, a splash ad.
 */
package com.evnelia.animation.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.adapter.CategoryPagerAdapter
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.databinding.FragmentHomeCategoryBinding
import com.facebook.applinks.AppLinkData
import consent.AppOpenAdLoader
import consent.RewardAdManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.PrefsHelper
import util.addBackPressedCallback
import util.sendEvent
import app.animation.viewmodel.CategoryViewModel
import app.ui.home.HomeCategoryHandler

class HomeCategoryFragment : ThemedBindingFragment<FragmentHomeCategoryBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultValue = DEFAULT_INDEX
    }

    val viewModel: CategoryViewModel by viewModel()
    lateinit var adapter: CategoryPagerAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeCategoryBinding {
        return FragmentHomeCategoryBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        sendEvent("home_show", null)
        activity?.let {
            val prefs = PrefsHelper.getPreferences(it)
            val isFirstTime = prefs.getBoolean("KEY_IS_FIRST_TIME_HOME", true)
            if (isFirstTime) {
                sendEvent("home_show_0", null)
                PrefsHelper.markHomeTutorialShown(it)
            }
        }
        // Loading is raised before HomeCategoryHandler is invoked; the hasError observer below is
        // what lowers it.
        viewModel.isLoading.value = true
        HomeCategoryHandler(this, 1).invoke(true)
        addBackPressedCallback {
            sendEvent("home_navigation_tap", null)
            activity?.finish()
        }
        // Only a true value acts here; false or null leaves the loading flag and loadingView as
        // they are.
        viewModel.hasError.observe(viewLifecycleOwner) {
            if (it == true){
                viewModel.isLoading.value = false
                binding!!.loadingView.visibility = View.VISIBLE
            }
        }
        val currentActivity = activity
        if (currentActivity != null) {
            AppLinkData.createFromActivity(currentActivity)
            // The loader is a static instance built once from the application context, so this
            // fragment and HomeFragment share one object instead of each creating its own.
            if (AppOpenAdLoader.instance == null) {
                AppOpenAdLoader.instance = AppOpenAdLoader(currentActivity.application)
            }
            val adLoader = AppOpenAdLoader.instance!!
            if (RewardAdManager.getSplashAdType(currentActivity) == 4) {
                // The controller's isShowing flag is set only for the span of the showSplashAd
                // call and is reset as soon as that call returns.
                RewardAdManager.getInstance(currentActivity).getAdController().isShowing = true
                RewardAdManager.getInstance(currentActivity).showSplashAd(currentActivity, wrappers.CallbackTask(null, 0))
                RewardAdManager.getInstance(currentActivity).getAdController().isShowing = false
            }
        }
    }
}
