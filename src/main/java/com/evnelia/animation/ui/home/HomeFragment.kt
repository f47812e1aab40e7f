/*
 * Sets up the home screen that lists animation packs grouped by category. setupViews logs show
 * events, marks loading, sends back press to HomeBackRunnable and waits for hasError before
 * building the list. setupRecyclerView asks the view model to group its data, then binds the
 * categories LiveData to a lazily built CategoryAdapter in a vertical list. The closing block
 * prepares app-link data, the shared app-open ad loader and, for one splash ad type, a splash ad.
 */
package com.evnelia.animation.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import animation.adapter.CategoryAdapter
import app.ui.home.HomeBackRunnable
import app.ui.home.HomeClickHandler
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.databinding.FragmentHomeBinding
import com.facebook.applinks.AppLinkData
import consent.AppOpenAdLoader
import consent.RewardAdManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.PrefsHelper
import util.addBackPressedCallback
import util.sendEvent
import app.animation.viewmodel.CategoryViewModel

class HomeFragment : ThemedBindingFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultValue = DEFAULT_INDEX
    }

    private val viewModel: CategoryViewModel by viewModel()

    /**
     * Built on first use inside setupRecyclerView. Its two HomeClickHandler callbacks differ only
     * in the index 0 or 1.
     */
    val adapter by lazy {
        CategoryAdapter(HomeClickHandler(this, 0), HomeClickHandler(this, 1))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentHomeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        sendEvent("home_show", null)
        activity?.let {
            val prefs = PrefsHelper.getPreferences(it)
            // A missing key reads as true, so home_show_0 fires on any visit where the flag was
            // never stored or is still true.
            val isFirstTime = prefs.getBoolean("KEY_IS_FIRST_TIME_HOME", true)
            if (isFirstTime) {
                sendEvent("home_show_0", null)
                PrefsHelper.markHomeTutorialShown(it)
            }
        }

        viewModel.isLoading.value = true

        // Back asks to leave the app (HomeBackRunnable) rather than popping the back stack.
        addBackPressedCallback {
            sendEvent("home_navigation_tap", null)
            HomeBackRunnable(this, 0).run()
        }

        // Runs on every hasError emission, whatever its value, so the list is built only after
        // hasError first emits.
        viewModel.hasError.observe(viewLifecycleOwner) {
            setupRecyclerView()
        }
        val currentActivity = activity
        if (currentActivity != null) {
            AppLinkData.createFromActivity(currentActivity)
            if (AppOpenAdLoader.instance == null) {
                AppOpenAdLoader.instance = AppOpenAdLoader(currentActivity.application)
            }
            val adLoader = AppOpenAdLoader.instance!!
            if (RewardAdManager.getSplashAdType(currentActivity) == 4) {
                RewardAdManager.getInstance(currentActivity).getAdController().isShowing = true
                RewardAdManager.getInstance(currentActivity).showSplashAd(currentActivity, wrappers.CallbackTask(null, 0))
                RewardAdManager.getInstance(currentActivity).getAdController().isShowing = false
            }
        }
    }

    fun setupRecyclerView() {
        // groupByCategory is called before the observer is attached. From then on, submitList
        // hands each new grouped list to the adapter as a List<*>.
        viewModel.groupByCategory()
        viewModel.categories.observe(viewLifecycleOwner) { groups ->
            adapter.submitList(groups as List<*>)
        }

        binding!!.recycleViewAnimationPack.adapter = adapter
        // A vertical, non-reversed linear layout, so the category rows stack one under another.
        val gridLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding!!.recycleViewAnimationPack.layoutManager = gridLayoutManager
    }
}
