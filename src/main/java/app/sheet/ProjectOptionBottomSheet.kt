/*
 * Shows a bottom sheet of project actions (duplicate, rename and delete), each exposed as an
 * optional callback for the caller to set. createBinding checks the required views in a fixed
 * order and builds the binding from the three buttons. setupViews gives each button a
 * ProjectOptionClickListener whose number identifies that button.
 */
package app.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.FragmentProjectOptionBottomSheetBinding
import app.ui.binding.ViewBindingFragment
import app.util.ViewLookup
import com.evnelia.animation.R
import com.google.android.material.textview.MaterialTextView

class ProjectOptionBottomSheet: ViewBindingFragment<FragmentProjectOptionBottomSheetBinding>() {
    /**
     * Each callback stays null unless the caller assigns it.
     */
    var onDuplicate: (() -> Unit)?=null
    var onRename: (() -> Unit)?=null
    var onDelete: (() -> Unit)?=null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProjectOptionBottomSheetBinding {
        val view = inflater.inflate(R.layout.fragment_project_option_bottom_sheet, container, false)
        // missingId always holds the id being checked, so the exception names the first view that
        // is absent. A layout missing buttonRename reports buttonRename even though delete and
        // duplicate were found.
        var missingId = R.id.buttonDelete
        val buttonDelete = ViewLookup.findChildView(R.id.buttonDelete, view) as TextView?
        if (buttonDelete != null) {
            missingId = R.id.buttonDuplicate
            val buttonDuplicate = ViewLookup.findChildView(R.id.buttonDuplicate, view) as TextView?
            if (buttonDuplicate != null) {
                missingId = R.id.buttonRename
                val buttonRename = ViewLookup.findChildView(R.id.buttonRename, view) as TextView?
                if (buttonRename != null) {
                    missingId = R.id.materialTextView4
                    // materialTextView4 only has to exist; it is not passed into the binding.
                    if ((ViewLookup.findChildView(R.id.materialTextView4, view) as MaterialTextView?) != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return FragmentProjectOptionBottomSheetBinding(view as ConstraintLayout, buttonDelete, buttonDuplicate, buttonRename)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // The numbers pair with buttons as 0 delete, 1 rename and 2 duplicate, and each listener
        // receives this sheet as well.
        binding!!.buttonDuplicate.setOnClickListener(ProjectOptionClickListener(this,2))
        binding!!.buttonDelete.setOnClickListener(ProjectOptionClickListener(this,0))
        binding!!.buttonRename.setOnClickListener(ProjectOptionClickListener(this,1))
    }
    companion object{
        const val defaultValue=0
    }
}
