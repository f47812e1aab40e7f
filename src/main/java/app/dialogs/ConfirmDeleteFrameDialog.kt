/*
 * Yes/no delete prompt for a frame; the caller sets onConfirm before showing it, and the dialog
 * itself deletes nothing.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evnelia.animation.R

/**
 * Asks before the selected frame is deleted; onConfirm runs on delete.
 */
class ConfirmDeleteFrameDialog : DialogFragment() {
    /**
     * If this is still null, Delete just closes the dialog. The callback's return value is
     * ignored.
     */
    var onConfirm: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm_delete_frame)
            .setPositiveButton(R.string.delete) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
