package com.evnelia.animation.ui.createproject

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evnelia.animation.R
import com.shawnlin.numberpicker.NumberPicker

/**
 * Picks the frames per second of an animation, 1 to 24, starting from the current value; the
 * select button hands the new value to onSelected.
 */
class FpsPickerDialogFragment : DialogFragment() {
    /**
     * These are plain fields, not arguments. A dialog the system recreates starts again at 6 with
     * no onSelected, so select then does nothing.
     */
    var fps = 6
    var onSelected: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_fps_picker, null, false)
        // The !! throws if the layout has no fpsPicker.
        val picker = view.findViewById<NumberPicker>(R.id.fpsPicker)!!
        picker.minValue = 1
        picker.maxValue = 24
        picker.value = fps
        // onSelected runs only on select. Cancel just closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.fps)
            .setView(view)
            .setPositiveButton(R.string.select) { _, _ -> onSelected?.invoke(picker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        /** owner is the screen that shows the dialog; fps the current value. */
        fun newInstance(owner: Fragment, fps: Int, onSelected: (Int) -> Unit) = FpsPickerDialogFragment().apply {
            this.fps = fps
            this.onSelected = onSelected
        }
    }
}
