/*
 * A dialog fragment that asks whether to leave drawing. createBinding inflates the layout, checks
 * that the required views are present and wraps the two buttons in a binding. setupViews logs a
 * show event and attaches an ExitDialogClickListener to each button, using code 0 for exit and 1
 * for stay. The action taken on exit comes from onConfirm, which the caller sets; this class does
 * not dismiss itself on that path.
 */
package app.animation.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewBindingDialogFragment
import com.evnelia.animation.R
import com.google.android.material.textview.MaterialTextView

class ExitDrawingDialog : ViewBindingDialogFragment<ConfirmExitDialogBinding>() {

    /**
     * While this is null, pressing exit only logs the event.
     */
    var onConfirm: (() -> Any?)? = null

    /**
     * Each missing view throws NullPointerException with that view's resource name, so a changed
     * layout fails as soon as the binding is created.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmExitDialogBinding {
        val view = inflater.inflate(R.layout.fragment_confirm_exit_drawing_dialog, container, false)
        val buttonExit = view.findViewById<MaterialTextView>(R.id.buttonExit)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttonExit)}")
        val buttonStay = view.findViewById<MaterialTextView>(R.id.buttonStay)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttonStay)}")
        val layoutButton = view.findViewById<LinearLayout>(R.id.layoutButton)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layoutButton)}")
        val textviewTitle = view.findViewById<MaterialTextView>(R.id.textviewExitTitle)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textviewExitTitle)}")
        return ConfirmExitDialogBinding(view as ConstraintLayout, buttonExit, buttonStay)
    }

    override fun setupViews() {
        util.AppUtils.logEvent(this, "dialog_exit_show", null)

        // Exit button - confirms exit
        binding.buttonExit.setOnClickListener(ExitDialogClickListener(this, CODE))

        // Stay button - dismisses dialog
        binding.buttonStay.setOnClickListener(ExitDialogClickListener(this, 1))
    }

    companion object {
        /**
         * CODE selects the exit branch of ExitDialogClickListener.
         */
        const val CODE = 0
    }


}
