/*
 * Lets the user pick an animation pack in one of two flows: a vertical list of packs (old flow) or
 * a two-column category grid (new flow). The remote flag is_show_new_flow_app decides the flow
 * each time setupViews runs. Each flow asks the AnimationPackViewModel to build its data, then
 * observes the matching LiveData and submits it to its own adapter. Both adapters are lazy and
 * each is read only in its own branch, so only the chosen flow's adapter is created. Pack taps
 * open the detail grid, category taps open the detail grid or a preview, and the free-style button
 * opens drawing in both flows.
 */
package com.evnelia.animation.ui

import adapter.CategoryAnimationAdapter
import adapter.PackAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemedBindingFragment
import app.ui.handlers.ListBackAction
import com.evnelia.animation.MainActivity
import config.RemoteConfig
import databinding.FragmentListAnimationPackBinding
import util.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.AnimationPackViewModel

class ListAnimationPackFragment : ThemedBindingFragment<FragmentListAnimationPackBinding>() {
    private val viewModel by viewModel<AnimationPackViewModel>()
    val packAdapter by lazy {
        // The tapped position is kept; the destination gets the packs and name of the tapped
        // list entry.
        PackAdapter(onPackSelected = {
            MainActivity.selectedPosition = it
            AppUtils.logEvent(this, "list_animation_create_drawing_show", null)
            val selected = viewModel.list.value.orEmpty()[it]
            findNavController().navigate(
                ListAnimationPackFragmentDirections.actionListAnimationPackFragmentToDetailTemplateFragment(
                    args = selected.listAnimationPack.toTypedArray(),
                    selected.title
                ),
            )
        })
    }

    val categoryAdapter by lazy {
        CategoryAnimationAdapter(onCategorySelected = {
            if (it.listAnimationPack.size == 1) {
                findNavController().navigate(
                    ListAnimationPackFragmentDirections.actionListAnimationPackFragmentToPreviewAnimationPackFragment(
                        it.listAnimationPack[0]
                    )
                )
            } else {
                findNavController().navigate(
                    ListAnimationPackFragmentDirections.actionListAnimationPackFragmentToDetailTemplateFragment(
                        it.listAnimationPack.toTypedArray(),
                        it.title
                    )
                )
            }
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentListAnimationPackBinding.inflate(inflater, container, false)

    override fun setupViews() {
        AppUtils.logEvent(this, "list_animation_show", null)
        // the old flow is used only when the config explicitly turns the new one off
        val isNew =
            RemoteConfig(17).getBooleanOrNull("is_show_new_flow_app") ?: true
        if (!isNew) {
            // Loading starts before the observer is attached; LiveData still delivers the latest
            // value to the observer once it is active.
            viewModel.getListAnimationPack()
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so re-created views don't stack up observers.
            viewModel.list.observe(viewLifecycleOwner) {
                packAdapter.submitList(it)
            }
            binding.listAnimationPack.apply {
                itemAnimator = DefaultItemAnimator()
                adapter = packAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        } else {
            viewModel.builListCategory()
            viewModel.categories.observe(viewLifecycleOwner) {
                categoryAdapter.submitList(it)
            }
            binding.listAnimationPack.apply {
                adapter = categoryAdapter
                layoutManager = GridLayoutManager(requireContext(), 2)
            }
        }
        // Toolbar navigation and system back each get their own ListBackAction instance, of kinds
        // 0 and 1.
        AppUtils.setToolbarNavigationClick(this, ListBackAction(this, 0))
        AppUtils.handleBackPressed(this, ListBackAction(this, 1))
        binding.buttonCreateFreeStyle.setOnClickListener {
            AppUtils.logEvent(this, "list_animation_create_free_show", null)
            findNavController().navigate(
                ListAnimationPackFragmentDirections.actionListAnimationPackFragmentToDrawingActivity(),
            )
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

}
