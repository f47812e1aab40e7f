/*
 * Click listener for the exit dialog's buttons. Code 0 logs an exit event and runs onConfirm if it
 * is set. Any other code logs a stay event and dismisses the dialog.
 */
package app.animation.callbacks

class ExitDialogClickListener(private val fragment: ExitDrawingDialog, private val eventType: Int) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (eventType) {
            0 -> {
                // Confirm exit
                util.AppUtils.logEvent(fragment, "dialog_exit_click_exit", null)
                fragment.onConfirm?.invoke()
            }

            else -> {
                // Stay
                util.AppUtils.logEvent(fragment, "dialog_exit_click_stay", null)
                fragment.dialog?.dismiss()
            }
        }
    }
}
