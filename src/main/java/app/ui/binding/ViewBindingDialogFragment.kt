/*
 * Base dialog fragment that builds its content from a binding supplied by the subclass and then
 * calls setupViews. While storing binding, onCreateView makes the dialog window transparent and
 * title-less. Each time the dialog resumes, onResume stretches the window to full width and
 * content height.
 */
package app.ui.binding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    abstract fun setupViews()


    final override fun onResume() {
        super.onResume()

        // Nothing is resized when there is no dialog or it has no window.
        val params = dialog?.window?.attributes ?: return

        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = params
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has set binding, so subclasses can use it here.
        setupViews()
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

}
