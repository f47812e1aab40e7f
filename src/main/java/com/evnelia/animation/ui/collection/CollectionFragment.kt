/*
 * Hosts a ViewPager2 whose pages 0 and 1 are tied to two toggle buttons, while a third button is
 * handled by TabClickListener with index 2. A button click sets the pager's current item, and the
 * page-change callback then checks the matching button. This way the buttons always follow the
 * pager rather than driving their own state. The view model is refreshed when the views are set up
 * and again on every resume.
 */
package com.evnelia.animation.ui.collection

import animation.adapter.CategoryPagerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ThemedBindingFragment
import databinding.CollectionTabsBinding
import util.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.animation.viewmodel.CollectionUiState
import app.collection.TabClickListener

class CollectionFragment : ThemedBindingFragment<CollectionTabsBinding>() {

    /**
     * Assigned in setupViews, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: CategoryPagerAdapter

    val viewModel: CollectionUiState by viewModel()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CollectionTabsBinding =
        CollectionTabsBinding.inflate(inflater, group, false)

    override fun setupViews() {
        AppUtils.logEvent(this, "collection_show", null)
        pagerAdapter = CategoryPagerAdapter(this)
        binding.viewPager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Both flags are rewritten on every page change, so only the button for the
                    // visible page stays checked, and a page past 1 leaves both unchecked.
                    binding.buttonProject.isChecked = position == 0
                    binding.buttonTemplate.isChecked = position == 1
                }
            })
        }
        viewModel.refresh()

        binding.buttonProject.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.buttonTemplate.setOnClickListener { binding.viewPager.currentItem = 1 }
        binding.buttonSortBy.setOnClickListener(TabClickListener(this, 2))
        AppUtils.handleBackPressed(this) { findNavController().popBackStack() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the data each time the fragment comes back to the foreground, for example after
        // returning from another screen.
        viewModel.refresh()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
