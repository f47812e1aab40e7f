package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evnelia.animation.R

/**
 * Asks before leaving the first-launch language screen without choosing: yes closes the app, no
 * stays.
 */
class ConfirmDialog : DialogFragment() {
    /**
     * Yes finishes the activity. No has a null listener, which only dismisses the dialog and keeps
     * the user on the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm_exit_language)
            .setPositiveButton(R.string.exit_app_yes) { _, _ -> requireActivity().finish() }
            .setNegativeButton(R.string.exit_app_no, null)
            .create()
}
