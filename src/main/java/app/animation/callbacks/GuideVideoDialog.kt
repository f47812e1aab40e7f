/*
 * Shows a guide dialog with an animated guide image and an acknowledge button. createBinding
 * inflates the layout and builds the binding by hand, failing fast if a required child view is
 * missing. setupViews logs the show event, loads the guide drawable, attaches the button's click
 * listener and stops outside touches from dismissing the dialog.
 */
package app.animation.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.ViewBindingDialogFragment
import com.evnelia.animation.R
import com.evnelia.animation.databinding.GuideDialogBinding
import com.google.android.material.textview.MaterialTextView
import click.ClickListener

class GuideVideoDialog : ViewBindingDialogFragment<GuideDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuideDialogBinding {
        val view = inflater.inflate(R.layout.fragment_create_animation_guide_dialog, container, false)
        // The button is looked up first. If both views are missing, the exception names the
        // button's ID.
        val buttonUnderstand = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.buttonUnderstand) as MaterialTextView?
        if (buttonUnderstand != null) {
            val gifGuide = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.gifGuide) as ImageView?
            if (gifGuide != null) {
                return GuideDialogBinding(view as LinearLayout, buttonUnderstand, gifGuide)
            }
            // Both failure paths throw NullPointerException with the missing view's resource name.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.gifGuide)))
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.buttonUnderstand)))
    }

    override fun setupViews() {
        util.AppUtils.logEvent(this, "guide_video_show", null)
        val c1 = binding.gifGuide
        util.ImageLoader.loadResource(c1, R.drawable.gif_guild_draw)
        binding.buttonUnderstand.setOnClickListener(ClickListener(this, 14))
        val dialog = dialog
        // The dialog can be null when this fragment is not shown as a dialog, so the setting is
        // skipped then.
        if (dialog != null) {
            // Only touches outside are blocked here; back-press cancellation is left unchanged.
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
