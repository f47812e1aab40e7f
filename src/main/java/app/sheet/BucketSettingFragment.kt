/*
 * Reuses the tool settings layout as a fill-bucket color chooser, hiding its size and style
 * controls and giving it its own title. Swatch taps and picker results both reach onClickColor
 * through a ColorSelectionRouter of kind 3, which marks the chosen swatch and tints the preview.
 * Apply then reports selectedColor through onSelectListener and dismisses the sheet.
 */
package app.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evnelia.animation.R

import adapter.ColorAdapter
import app.ui.binding.ViewBindingDialogFragment
import databinding.ToolSettingBinding
import util.AppUtils
import app.lambdas.ColorPickerInit
import app.lambdas.SwitchLambda
import model.BackgroundType as ColorState
import app.dialogs.PickColorDialog

class BucketSettingFragment : ViewBindingDialogFragment<ToolSettingBinding>() {
    var onSelectListener: ((ColorState) -> Any?)? = null
    var colors = arrayListOf<ColorState>()
    var selectedColor = ColorState.DEFAULT
    val colorAdapter by lazy { ColorAdapter(ColorSelectionRouter(3, this)) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ToolSettingBinding {
        return ToolSettingBinding.inflate(inflater, container)
    }

    override fun setupViews() {
        AppUtils.logEvent(this, "bucket_setting_show", null)
        // Only the color row, the title and the buttons stay visible.
        binding.sizeLabel.visibility = View.GONE
        binding.sizeLayout.visibility = View.GONE
        binding.seekBarSize.visibility = View.GONE
        binding.styleLabel.visibility = View.GONE
        binding.recyclerBrushType.visibility = View.GONE
        val string = getString(R.string.bucket)
        binding.textTitle.apply {
            setText(string)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bucket_without_text, 0, 0, 0)
        }
        // Each swatch starts unselected and uses the same fixed fallback value when no activity is
        // attached.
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
        (colorAdapter as ColorAdapter).setItems(colors)
        binding.recyclerColor.setAdapter(colorAdapter as ColorAdapter)

        binding.buttonPickColor.setOnClickListener(BucketClickListener(0, this))
        binding.buttonApply.setOnClickListener(BucketClickListener(1, this))
    }

    fun applyChanged() {
        AppUtils.logEvent(this, "bucket_click_apply", null)
        // This reports selectedColor, which is still ColorState.DEFAULT if no color was ever
        // chosen.
        onSelectListener?.invoke(selectedColor)
        dismiss()
    }

    fun showColorPicker() {
        AppUtils.logEvent(this, "bucket_select_color", null)

        // Kind 3 routes a picked color to onClickColor here, just as a swatch tap does.
        val onColorSelected = ColorSelectionRouter(3, this)
        val colorPickerFragment = PickColorDialog()
        colorPickerFragment.onColorSelected = onColorSelected
        // The picker is shown as a child of this sheet.
        colorPickerFragment.show(childFragmentManager, null)
    }

    fun onClickColor(color: ColorState) {
        AppUtils.logEvent(this, "bucket_select_color", null)
        // The copies are built from the unselected originals in colors, so each tap marks only the
        // entries equal to the clicked color.
        val newColors = colors.map { it.copy(isSelected = it.equals(color)) }
        (colorAdapter as ColorAdapter).setItems(newColors)
        selectedColor = color
        binding.imageSelectedColor.setColorFilter(color.color)
    }

    companion object {
        const val defaultIndex = 0
    }
}
