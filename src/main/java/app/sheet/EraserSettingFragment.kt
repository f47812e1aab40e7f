/*
 * Reuses the tool settings layout as an eraser size chooser, hiding the color and style rows and
 * giving it its own title, so only the size seek bar and Apply remain. The current eraser
 * parameters come from newInstance or default to BrushType.ERASER. Their size seeds the seek bar
 * before its listener is attached.
 */
package app.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evnelia.animation.R

import app.ui.binding.ViewBindingDialogFragment
import click.ClickListener
import databinding.ToolSettingBinding
import util.AppUtils
import data.BrushParams as BrushType
import app.seekbar.SeekBarListener

class EraserSettingFragment : ViewBindingDialogFragment<ToolSettingBinding>() {
    var onSelectListener: ((BrushType) -> Any?)? = null
    var selectedBrushType = BrushType.ERASER

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ToolSettingBinding {
        return ToolSettingBinding.inflate(inflater, container)
    }

    override fun setupViews() {
        AppUtils.logEvent(this, "eraser_setting_show", null)
        binding.colorLabel.visibility = View.GONE
        binding.colorLayout.visibility = View.GONE
        binding.styleLabel.visibility = View.GONE
        binding.recyclerBrushType.visibility = View.GONE
        val string = getString(R.string.eraser_text)
        binding.textTitle.apply {
            setText(string)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eraser_without_text, 0, 0, 0)
        }
        // Size is scaled by 100 and truncated, so a size of 0.5 shows as progress 50.
        binding.seekBarSize.progress = (selectedBrushType.size * 100f).toInt()
        binding.seekBarSize
            .setOnSeekBarChangeListener(
                SeekBarListener(this, 3)
            )

        binding.buttonApply.setOnClickListener(
            ClickListener(this, 8)
        )
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Both values are fields rather than arguments, so a recreated fragment reverts to ERASER
         * with no listener.
         */
        fun newInstance(selectedEraserType: BrushType, onSelectListener: ((BrushType) -> Any?)? = null) =
            EraserSettingFragment().apply {
                selectedBrushType = selectedEraserType
                this.onSelectListener = onSelectListener
            }
    }
}
