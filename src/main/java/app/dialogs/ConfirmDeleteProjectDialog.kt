/*
 * Delete prompt for a project, built with the Material dialog builder. The callback comes only
 * through setOnConfirm, and Cancel just closes the dialog.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evnelia.animation.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks before a project is deleted; Delete runs the confirm callback.
 */
class ConfirmDeleteProjectDialog : DialogFragment() {
    /**
     * Private, so setOnConfirm is the only way to set it. When unset, Delete closes the dialog
     * without any effect.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_project_title_text)
            .setMessage(R.string.delete_project_message_text)
            .setPositiveButton(R.string.delete_text) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(R.string.home_cancel_text, null)
            .create()
}
