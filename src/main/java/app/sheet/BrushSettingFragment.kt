/*
 * Lets the user pick a brush color, a brush style and a size, then hands the choice back through
 * onApplyListener when Apply is pressed. Swatch taps and colors from the picker dialog both reach
 * onClickColor through a ColorSelectionRouter of kind 2, while style taps reach onBrushTypeClick
 * through kind 1. Both methods keep the colors and brushTypes lists unchanged as their source and
 * push freshly marked copies to the adapters. The chosen values stay in plain fields until
 * applyChanged reports them and dismisses the sheet.
 */
package app.sheet

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evnelia.animation.R

import adapter.BrushTypeAdapter
import adapter.ColorAdapter
import app.ui.binding.ViewBindingDialogFragment
import databinding.ToolSettingBinding
import util.AppUtils
import app.lambdas.SwitchLambda
import data.BrushParams as BrushType
import model.BackgroundType as ColorState
import app.dialogs.PickColorDialog
import app.seekbar.SeekBarListener

class BrushSettingFragment : ViewBindingDialogFragment<ToolSettingBinding>() {
    var onApplyListener: ((ColorState, BrushType) -> Any?)? = null
    var colors = arrayListOf<ColorState>()
    var brushTypes = arrayListOf<BrushType>()
    var selectedColor = ColorState.DEFAULT
    var selectedBrushType = BrushType.DEFAULT
    val colorAdapter by lazy {
        AdapterFactory(1, this).create() as ColorAdapter
    }
    val brushTypeAdapter by lazy {
        AdapterFactory(
            0,
            this
        ).create() as BrushTypeAdapter
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ToolSettingBinding {
        return ToolSettingBinding.inflate(inflater, container)
    }

    override fun setupViews() {
        AppUtils.logEvent(this, "brush_setting_show", null)
        // Every entry starts unselected, and when no activity is attached each one falls back to
        // the same fixed color value.
        colors = arrayListOf(
            ColorState(false, activity?.getColor(R.color.black) ?: -16053493),
            ColorState(false, activity?.getColor(R.color.red) ?: -16053493),
            ColorState(false, activity?.getColor(R.color.orange) ?: -16053493),
            ColorState(false, activity?.getColor(R.color.yellow) ?: -16053493),
            ColorState(false, activity?.getColor(R.color.green) ?: -16053493),
            ColorState(false, activity?.getColor(R.color.cyan) ?: -16053493),
            ColorState(false, activity?.getColor(R.color.blue) ?: -16053493),
            ColorState(false, activity?.getColor(R.color.violet) ?: -16053493)
        )
        colorAdapter.setItems(colors)
        binding.recyclerColor.setAdapter(colorAdapter)
        brushTypes = arrayListOf(
            BrushType(0, R.drawable.brush_type_normal),
            BrushType(1, R.drawable.brush_type_dust),
            BrushType(2, R.drawable.brush_type_cali),
            BrushType(3, R.drawable.brush_type_blur)
        )
        brushTypeAdapter.setItems(brushTypes)
        binding.recyclerBrushType.setAdapter(brushTypeAdapter)

        binding.buttonApply.setOnClickListener(BrushClickListener(0, this))
        binding.buttonPickColor.setOnClickListener(BrushClickListener(1, this))
        // Size is scaled by 100 and truncated before the listener is attached, so a size of 0.257
        // gives progress 25.
        binding.seekBarSize.progress = (selectedBrushType.size * 100f).toInt()
        binding.seekBarSize
            .setOnSeekBarChangeListener(
                SeekBarListener(this, 2)
            )
    }

    fun applyChanged() {
        AppUtils.logEvent(this, "brush_setting_click_apply", null)
        onApplyListener?.invoke(selectedColor, selectedBrushType)
        dismiss()
    }

    fun showColorPicker() {
        AppUtils.logEvent(this, "brush_setting_select_color", null)

        // Kind 2 sends a picked color to onClickColor, the same path a swatch tap takes.
        val onColorSelected = ColorSelectionRouter(2, this)
        val colorPickerFragment = PickColorDialog()
        colorPickerFragment.onColorSelected = onColorSelected
        // The picker is shown on the child manager, so it belongs to this sheet.
        colorPickerFragment.show(childFragmentManager, null)
    }

    fun onClickColor(color: ColorState) {
        AppUtils.logEvent(this, "brush_setting_select_color", null)
        // The copies are built from colors, whose entries stay unselected, so only entries equal
        // to the clicked color end up marked.
        val newColors =
            colors.map { it.copy(isSelected = it.equals(color)) }
        colorAdapter.setItems(newColors)
        selectedColor = color
        binding.imageSelectedColor.setColorFilter(color.color)
    }

    fun onBrushTypeClick(t: BrushType) {
        AppUtils.logEvent(this, "brush_setting_select_style", null)
        // the size chosen with the seek bar is kept
        selectedBrushType = selectedBrushType.copy(id = t.id, iconRes = t.iconRes, isSelected = t.isSelected)
        // Only entries equal to the clicked type are marked; brushTypes itself is left unselected.
        val newTypes = brushTypes.map {
            it.copy(isSelected = it.equals(t))
        }
        brushTypeAdapter.setItems(newTypes)
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Values are stored as fields, not arguments, so a fragment recreated by the system falls
         * back to the defaults.
         */
        fun newInstance(brushType: BrushType, colorState: ColorState, onApplyListener: ((ColorState, BrushType) -> Any?)? = null) =
            BrushSettingFragment().apply {
                selectedBrushType = brushType
                selectedColor = colorState
                this.onApplyListener = onApplyListener
            }
    }
}
