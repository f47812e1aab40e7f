/*
 * Builds the color picker from the dialog_pick_color layout. A hue seek bar drives a preview view
 * and the stored color, and the select button passes that color on.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evnelia.animation.R
import model.BackgroundType

/**
 * Picks any color with a hue slider; the select button hands the color to onColorSelected as an
 * unselected color choice.
 */
class PickColorDialog : DialogFragment() {
    var onColorSelected: ((Any?) -> Any?)? = null

    /** The color on the slider, handed over on select. */
    var selectedColor = BackgroundType.DEFAULT

    /**
     * The hue listener is attached here, so each dialog build starts a fresh listener that writes
     * into the shared selectedColor field.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inflater gets a null parent because the view's parent is the AlertDialog, which does
        // not exist yet.
        val view = layoutInflater.inflate(R.layout.dialog_pick_color, null, false)
        val preview = view.findViewById<android.view.View>(R.id.viewColorPreview)!!
        val hue = view.findViewById<SeekBar>(R.id.seekBarHue)!!
        hue.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is used as the hue, with full saturation and brightness. For example,
                // progress 0 gives opaque red 0xFFFF0000 and progress 120 gives opaque green
                // 0xFF00FF00. fromUser is not checked, so changes made in code also update the
                // color.
                val color = Color.HSVToColor(floatArrayOf(progress.toFloat(), 1f, 1f))
                selectedColor = BackgroundType(false, color)
                preview.setBackgroundColor(color)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // If the slider never moves, select hands over BackgroundType.DEFAULT while the preview
        // keeps its layout color.
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(R.string.select) { _, _ -> onColorSelected?.invoke(selectedColor) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
