/*
 * Shows a bottom sheet of sticker packs in a ViewPager2, with one tab per page and a submit
 * button. setupViews asks the StickerViewModel to load stickers. On every emission of stickerPacks
 * it builds a new StickerPagerAdapter for that list and the current mode, installs it, and
 * attaches a TabLayoutMediator that titles tabs from StickerCategory entries by position.
 * Cancelling runs onDismiss.
 */
package app.sheet

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import animation.adapter.StickerPagerAdapter
import app.animation.viewmodel.StickerViewModel
import app.databinding.FragmentStickerBottomSheetBinding
import click.ClickListener
import data.StickerCategory
import tool.ToolMode
import app.ui.binding.ViewBindingFragment
import app.util.ViewLookup
import com.evnelia.animation.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class StickerBottomSheet: ViewBindingFragment<FragmentStickerBottomSheetBinding>() {
    private val viewModel: StickerViewModel by lazy(LazyThreadSafetyMode.NONE){
        requireActivity().getViewModel<StickerViewModel>()
    }
    var binding4: StickerPagerAdapter?=null
    var onDismiss: (() -> Any?)?=null
    /**
     * Tabs are titled by page index in the enum's declaration order, so position n reads entry n.
     * If there are more pages than entries, the extra position throws IndexOutOfBoundsException;
     * for example, 4 pages with 3 entries fails at position 3.
     */
    val shapeSelected=StickerCategory.entries
    var mode= ToolMode.DRAW
    /**
     * Applies the same position-to-category title rule as the mediator lambda in setupViews.
     */
    fun setCategoryTabItem(tab: TabLayout.Tab, position: Int) {
        tab.text = shapeSelected[position].type.title
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStickerBottomSheetBinding{
        val view = inflater.inflate(R.layout.fragment_sticker_bottom_sheet, container, false)
        // The check order is button, tab layout, title, then pager, and missingId follows it so
        // the exception names the first absent view.
        var missingId = R.id.buttonSubmit
        val buttonSubmit = ViewLookup.findChildView(R.id.buttonSubmit, view) as ImageView?
        if (buttonSubmit != null) {
            missingId = R.id.tabLayout
            val tabLayout = ViewLookup.findChildView(R.id.tabLayout, view) as TabLayout?
            if (tabLayout != null) {
                missingId = R.id.textviewBottomSheetTitle
                if ((ViewLookup.findChildView(R.id.textviewBottomSheetTitle, view) as TextView?) != null) {
                    missingId = R.id.viewpagerSticker
                    val viewpagerSticker = ViewLookup.findChildView(R.id.viewpagerSticker, view) as ViewPager2?
                    if (viewpagerSticker != null) {
                        // The root must be a ConstraintLayout, otherwise the cast throws.
                        return FragmentStickerBottomSheetBinding(view as ConstraintLayout, buttonSubmit, tabLayout, viewpagerSticker)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        util.AppUtils.logEvent(this,"sticker_show",null)
        viewModel.loadStickers()
        viewModel.stickerPacks.observe(viewLifecycleOwner) { sticker ->
            binding4 = StickerPagerAdapter(this, sticker as List<*>, mode)
            binding!!.viewpagerSticker.adapter=binding4
            // The adapter has to be set before attach, because TabLayoutMediator.attach throws
            // IllegalStateException when the ViewPager2 has no adapter. attach then creates one
            // tab per adapter item.
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewpagerSticker) { tab, position ->
                tab.text = shapeSelected[position].type.title
            }.attach()
        }
        // Submit uses ClickListener index 12.
        binding!!.buttonSubmit.setOnClickListener(ClickListener(this, 12))
    }

    override fun onCancel(dialog: DialogInterface) {
        if(onDismiss!=null) onDismiss!!.invoke()
    }
    companion object{
        const val defaultValue=0

        /**
         * Both arguments default, giving no dismiss callback and ToolMode.DRAW.
         */
        fun newInstance(onDismiss: (() -> Any?)? = null, mode: ToolMode = ToolMode.DRAW) =
            StickerBottomSheet().apply {
                this.onDismiss = onDismiss
                this.mode = mode
            }
    }
}
