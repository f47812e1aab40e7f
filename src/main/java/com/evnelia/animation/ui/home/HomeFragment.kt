package com.evnelia.animation.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import animation.adapter.CategoryAdapter
import app.animation.RequestBody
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
    }

    private val viewModel: CategoryViewModel by viewModel()

    /**
     * Lazy, so one adapter per fragment instance is reused by every setupRecyclerView call.
     */
    private val adapter by lazy {
        CategoryAdapter(
            onCategoryClick = { categoryWithItems ->
                binding!!.loadingView.visibility = View.VISIBLE
                if (categoryWithItems.items.isEmpty()) {
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToAnimationPackFragment(
                            RequestBody(categoryWithItems.category, null)
                        )
                    )
                } else {
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToVideoListFragment(
                            RequestBody(categoryWithItems.category, categoryWithItems.items)
                        )
                    )
                }
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentHomeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        sendEvent("home_show", null)
        activity?.let {
            val prefs = PrefsHelper.getPreferences(it)
            // Defaults to true when the key is absent, so "home_show_0" is logged only until
            // PrefsHelper marks home as seen.
            val isFirstTime = prefs.getBoolean("KEY_IS_FIRST_TIME_HOME", true)
            if (isFirstTime) {
                sendEvent("home_show_0", null)
                PrefsHelper.setNotFirstTimeHome(it)
            }
        }

        viewModel.isLoading.value = true

        // Back finishes the activity rather than popping the back stack.
        addBackPressedCallback {
            sendEvent("home_navigation_tap", null)
            activity?.finish()
        }

        // The list is set up on every hasError emission, whatever its value.
        viewModel.hasError.observe(viewLifecycleOwner) {
            setupRecyclerView()
        }
        val currentActivity = activity
        if (currentActivity != null) {
            AppLinkData.createFromActivity(currentActivity)
            if (AppOpenAdLoader.instance == null) {
                AppOpenAdLoader.instance = AppOpenAdLoader(currentActivity)
            }
            val adLoader = AppOpenAdLoader.instance!!
            if (AppOpenAdLoader.getStatus(currentActivity) == 4) {
                // The shared isAdShowing flag is set only around the show call.
                RewardAdManager.getInstance(currentActivity).config.isAdShowing = true
                adLoader.show(currentActivity)
                RewardAdManager.getInstance(currentActivity).config.isAdShowing = false
            }
        }
    }

    fun setupRecyclerView() {
        // Grouping is requested before the categories observer is attached, so the adapter
        // receives the grouped list.
        viewModel.groupByCategory()
        viewModel.categories.observe(viewLifecycleOwner) { groups ->
            adapter.submitList(groups)
        }

        binding!!.recycleViewAnimationPack.adapter = adapter
        // Despite the variable name, this is a single-column vertical list that is not reversed.
        val gridLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding!!.recycleViewAnimationPack.layoutManager = gridLayoutManager
    }
}
