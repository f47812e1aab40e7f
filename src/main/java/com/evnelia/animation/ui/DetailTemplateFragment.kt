/*
 * Shows a titled grid of animation packs passed in through navigation arguments, with analytics,
 * back handling and a native ad that can be hidden. The pack array and title are read lazily from
 * navArgs, so the first read happens inside setupViews, once the fragment's arguments exist.
 * setupViews feeds the packs to the AnimationPackAdapter2 built by DetailTemplateLazy, sizes the
 * grid from the screen width, and registers the toolbar and system back handlers.
 */
package com.evnelia.animation.ui

import adapter.TemplateAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.model.AnimationPack
import databinding.FragmentDetailTemplateBinding
import util.AppUtils
import app.ui.handlers.DetailBackAction
import app.ui.handlers.DetailTemplateFragmentArgs
import com.evnelia.animation.MainActivity
import animation.adapter.AnimationPackAdapter2
import app.ui.handlers.DetailTemplateLazy

class DetailTemplateFragment :
    ThemedBindingFragment<FragmentDetailTemplateBinding>() {
    /**
     * navArgs parses the fragment's arguments on first access, not when the fragment is
     * constructed.
     */
    private val args: DetailTemplateFragmentArgs by navArgs()
    val animationPacks: Array<AnimationPack> by lazy { args.animationPack }
    val title: String by lazy { args.title }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentDetailTemplateBinding.inflate(inflater, container, false)

    /** A pick shows the full_home interstitial, then the pack's preview (SwitchLambda kind 9). */
    val adapter: AnimationPackAdapter2 by lazy { DetailTemplateLazy(this, 0)() as AnimationPackAdapter2 }

    val templateAdapter: TemplateAdapter by lazy {
        TemplateAdapter {
            // The tapped position is written to the shared MainActivity.selectedPosition before
            // the drawing screen opens.
            MainActivity.selectedPosition = it
            AppUtils.logEvent(this, "detail_category_create_sticker", null)
            findNavController().navigate(
                DetailTemplateFragmentDirections.actionDetailTemplateFragmentToDrawingActivity(),
            )
        }
    }

    override fun setupViews() {
        AppUtils.logEvent(this, "detail_category_show", null)
        // The argument array is copied into a List because submitList takes a List.
        adapter.submitList(animationPacks.toList())
        binding.recyclerView.adapter = adapter
        val displayMetrics = requireContext().resources.displayMetrics
        // one grid column per 150dp of screen width
        val size = (displayMetrics.widthPixels / displayMetrics.density / 150).toInt()
        // For example, a 411dp-wide screen gives 411 / 150 = 2.74, which toInt truncates to 2
        // columns.
        val layoutManager = GridLayoutManager(requireContext(), size)
        binding.recyclerView.layoutManager = layoutManager
        binding.tvTitle.text = title

        // Toolbar navigation and system back each get their own DetailBackAction instance, of
        // kinds 1 and 0.
        AppUtils.setToolbarNavigationClick(this, DetailBackAction(this, 1))
        AppUtils.handleBackPressed(this, DetailBackAction(this, 0))
        binding.buttonCollapseNative.setOnClickListener {
            AppUtils.logEvent(this, "detail_category_collapse_native_click", null)
            // GONE, unlike INVISIBLE, lets the layout reclaim the space the ad took up.
            binding.nativeAdView.visibility = View.GONE
        }
        AppUtils.showNativeAd(
            this@DetailTemplateFragment,
            binding.nativeAdView,
            "native_category",
        )
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

}
