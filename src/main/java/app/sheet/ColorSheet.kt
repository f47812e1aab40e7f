package app.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.ColorAdapter
import app.adapter.OtherColorAdapter
import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import app.animation.viewmodel.TextStyleViewModel
import app.ui.binding.ViewBindingDialogFragment
import databinding.ToolSettingBinding
import model.BackgroundType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tool.ToolMode

/**
 * Text color sheet: the offered text colors in one row, other colors in a second row, a picker
 * for any color (handed to the screen's view model by mode, CallbackLambda case 2) and an apply
 * button that runs onDismiss.
 */
class ColorSheet : ViewBindingDialogFragment<ToolSettingBinding>() {
    /**
     * Not called on cancel; only the apply button (OptionClickListener kind 1) runs it.
     */
    var onDismiss: (() -> Any?)? = null
    var mode = ToolMode.DRAW
    val colorAdapter = lazy(FactoryLambda(this, 0))
    val otherAdapter = lazy(FactoryLambda(this, 1))
    /**
     * Holds the activity's StickerViewModel, whatever the field name says.
     */
    val packViewModel = lazy { requireActivity().getViewModel<StickerViewModel>() }
    /**
     * Holds the activity's StickerPackViewModel.
     */
    val stickerViewModel = lazy { requireActivity().getViewModel<StickerPackViewModel>() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolSettingBinding =
        ToolSettingBinding.inflate(inflater, container)

    override fun setupViews() {
        // The tool-settings layout is shared, and a color pick has no size, so its size controls
        // are hidden.
        binding.sizeLabel.visibility = View.GONE
        binding.sizeLayout.visibility = View.GONE
        binding.recyclerColor.adapter = colorAdapter.value as ColorAdapter
        binding.recyclerBrushType.adapter = otherAdapter.value as OtherColorAdapter
        // Each item is rebuilt as an unselected model.BackgroundType that keeps only its color. A
        // list holding anything but data.BackgroundType fails the cast.
        requireActivity().getViewModel<TextStyleViewModel>().colorItems.observe(viewLifecycleOwner) { items ->
            val colors = (items as List<*>).map { BackgroundType(false, (it as data.BackgroundType).color) }
            CallbackLambda(this, 0).invoke(colors)
        }
        // Kind 0 opens the picker, and kind 1 applies and runs onDismiss.
        binding.buttonPickColor.setOnClickListener(OptionClickListener(this, 0))
        binding.buttonApply.setOnClickListener(OptionClickListener(this, 1))
    }
}
