/*
 * Rename prompt for a project. The caller sets the current name and the rename callback before
 * showing it, and Rename hands over the edited text.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.evnelia.animation.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks for a project's new name, starting from its current one; Rename hands the text to the
 * rename callback.
 */
class RenameProjectDialog : DialogFragment() {
    private var onRename: ((String) -> Unit)? = null
    private var projectName: String = ""

    fun setOnRename(onRename: (String) -> Unit) {
        this.onRename = onRename
    }

    fun setProjectName(name: String) {
        projectName = name
    }

    /**
     * The name is read when the dialog is built, so setProjectName must be called before show to
     * appear in the field.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        input.setText(projectName)
        // Puts the cursor after the last character. For example, a name of length 7 gives
        // selection 7.
        input.setSelection(projectName.length)
        // The text is handed over exactly as typed, untrimmed and possibly blank. Checking it is
        // left to the callback.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.rename_project_title_text)
            .setView(input)
            .setPositiveButton(R.string.rename_text) { _, _ -> onRename?.invoke(input.text.toString()) }
            .setNegativeButton(R.string.home_cancel_text, null)
            .create()
    }
}
