package app.ui.handlers

import android.view.View
import util.AppUtils

/**
 * The buttons of the exit dialog: 0 (no) closes the dialog, 1 (yes) closes the app.
 */
class ExitDialogClickListener(private val dialog: ExitDialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The event is logged before the dialog goes away.
                AppUtils.logEvent(dialog, "exit_app_click_no", null)
                dialog.dismiss()
            }
            else -> {
                AppUtils.logEvent(dialog, "exit_app_click_yes", null)
                // Any action other than 0 counts as yes.
                dialog.dismiss()
                // The activity is reached through the dialog; when the dialog is detached, nothing
                // is finished.
                dialog.activity?.finish()
            }
        }
    }
}
