/*
 * Shows the backgrounds held by an activity-scoped BackgroundViewModel in a RecyclerView and sends
 * the select button press back to that same view model. Each time the backgrounds LiveData emits,
 * the new list is pushed into the adapter. Both the system back action and the toolbar arrow pop
 * this screen off the navigation stack.
 */
package com.evnelia.animation.ui.background

import animation.adapter.ChooseBackgroundAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.binding.ThemedBindingFragment
import databinding.ChooseBackgroundBinding
import util.AppUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.animation.viewmodel.BackgroundViewModel

class ChooseBackgroundFragment : ThemedBindingFragment<ChooseBackgroundBinding>() {

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance and its
     * selection.
     */
    val viewModel: BackgroundViewModel by activityViewModel()

    /**
     * Created lazily on first use with this fragment passed in, and backgroundAdapter returns the
     * same instance.
     */
    private val adapter by lazy { ChooseBackgroundAdapter(this) }
    val backgroundAdapter get() = adapter

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ChooseBackgroundBinding =
        ChooseBackgroundBinding.inflate(inflater, group, false)

    override fun setupViews() {
        AppUtils.logEvent(this, "create_project_bg_show", null)
        AppUtils.handleBackPressed(this) { findNavController().popBackStack() }

        viewModel.backgrounds.observe(viewLifecycleOwner) { adapter.submitList(it) }

        AppUtils.setToolbarNavigationClick(this) { findNavController().popBackStack() }
        binding.recyclerView.adapter = adapter
        binding.buttonSelect.setOnClickListener { viewModel.selectBackground() }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
