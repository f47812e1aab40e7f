/*
 * Base bottom-sheet fragment that inflates a binding supplied by the subclass in onCreateView and
 * calls setupViews once the view exists.
 */
package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Nullable and exposed as a plain Java field. It stays null until onCreateView runs, and this
     * class never clears it.
     */
    @JvmField
    var binding: VB? = null

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB
    
    abstract fun setupViews()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
