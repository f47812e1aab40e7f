/*
 * Builds the exit dialog's view binding by hand and wires its views. createBinding inflates the
 * layout and checks four required child views in a fixed order, and it returns an
 * ExitDialogBinding only when all four are present. setupViews then loads an animated drawable
 * into the image with Glide and attaches an ExitDialogClickListener to each button, code 0 for the
 * no button and 1 for the yes button.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.ViewBindingDialogFragment
import com.bumptech.glide.Glide
import com.evnelia.animation.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import databinding.ExitDialogBinding

class ExitDialogFragment : ViewBindingDialogFragment<ExitDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ExitDialogBinding {
        val view = inflater.inflate(R.layout.fragment_exit_dialog, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.buttonNo
        // Each successful lookup moves id on to the next view before that view is searched, so
        // when the chain breaks, id names the first missing view.
        val buttonNo = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonNo)
        if (buttonNo != null) {
            id = R.id.buttonYes
            val buttonYes = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.buttonYes)
            if (buttonYes != null) {
                id = R.id.imageView5
                val imageView5 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView5)
                if (imageView5 != null) {
                    id = R.id.materialTextView
                    val materialTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.materialTextView)
                    if (materialTextView != null) {
                        // materialTextView is only checked for presence here; the binding is built
                        // from the root and the other three views.
                        return ExitDialogBinding(
                            view as ConstraintLayout, buttonNo, buttonYes, imageView5
                        )
                    }
                }
            }
        }
        // Example: if buttonYes is absent, id still holds R.id.buttonYes and its resource name
        // goes into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        Glide.with(binding!!.imageView5).load(R.drawable.gif_exit_app).into(binding!!.imageView5)
        binding!!.buttonNo.setOnClickListener(ExitDialogClickListener(this, 0))
        binding!!.buttonYes.setOnClickListener(
            ExitDialogClickListener(
                this,
                1
            )
        )
    }

}
