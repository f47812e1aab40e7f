package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evnelia.animation.R

/**
 * Explains video import (a 5 to 30 second part of one video becomes frames) before the first
 * import; onUnderstand runs when the user goes on.
 */
class ImportVideoGuideDialog : DialogFragment() {
    /**
     * Shares its value with onConfirm, so setting either replaces the callback for both.
     */
    var onUnderstand: (() -> Any?)? = null

    /** The same callback, under the name the create-project screen sets it by. */
    var onConfirm: (() -> Any?)?
        get() = onUnderstand
        set(value) {
            onUnderstand = value
        }

    /**
     * There is no other button, so closing the dialog any other way never calls onUnderstand.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.import_video)
            .setMessage(R.string.import_video_guide)
            .setPositiveButton(R.string.i_understand) { _, _ -> onUnderstand?.invoke() }
            .create()
}
