/*
 * Shows a bottom sheet of aspect-ratio radio buttons (1_1, 3_4, 4_3 and 9_16 by id) with a submit
 * button. newInstance sets optional select and dismiss callbacks and a tool mode. createBinding
 * verifies every required view. setupViews then attaches a RatioCheckedChangeListener to the radio
 * group and a shared ClickListener to submit, and cancelling the dialog runs onDismiss.
 */
package app.sheet

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import app.databinding.FragmentRatioBottomSheetBinding
import click.ClickListener
import tool.ToolMode
import app.ui.binding.ViewBindingFragment
import app.util.ViewLookup
import com.evnelia.animation.R

class RatioBottomSheet : ViewBindingFragment<FragmentRatioBottomSheetBinding>() {
    var onDismiss: (() -> Any?)?=null
    var onSelect: (() -> Any?)?=null
    var mode=ToolMode.DRAW

    /**
     * Both view models come from a ViewModelProvider scoped to the activity, so this sheet shares
     * the same instances with anything else that uses the activity as owner.
     */
    private val viewModel: StickerPackViewModel by lazy(LazyThreadSafetyMode.NONE){
        ViewModelProvider(requireActivity())[StickerPackViewModel::class.java]
    }

    private val photoViewModel: StickerViewModel by lazy(LazyThreadSafetyMode.NONE){
        ViewModelProvider(requireActivity())[StickerViewModel::class.java]
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRatioBottomSheetBinding{
        val view = inflater.inflate(R.layout.fragment_ratio_bottom_sheet, container, false)
        // missingId is updated before each lookup, so the exception names the first missing id.
        // For example, a layout without radioRatio_4_3 reports that id after the earlier checks
        // pass.
        var missingId = R.id.buttonSubmit
        val buttonSubmit = ViewLookup.findChildView(R.id.buttonSubmit, view) as ImageView?
        if (buttonSubmit != null) {
            missingId = R.id.radioGroupRatio
            val radioGroupRatio = ViewLookup.findChildView(R.id.radioGroupRatio, view) as RadioGroup?
            if (radioGroupRatio != null) {
                missingId = R.id.radioRatio_1_1
                // The four radio buttons are only checked for presence; the binding keeps the
                // group, not the individual buttons.
                if ((ViewLookup.findChildView(R.id.radioRatio_1_1, view) as RadioButton?) != null) {
                    missingId = R.id.radioRatio_3_4
                    if ((ViewLookup.findChildView(R.id.radioRatio_3_4, view) as RadioButton?) != null) {
                        missingId = R.id.radioRatio_4_3
                        if ((ViewLookup.findChildView(R.id.radioRatio_4_3, view) as RadioButton?) != null) {
                            missingId = R.id.radioRatio_9_16
                            if ((ViewLookup.findChildView(R.id.radioRatio_9_16, view) as RadioButton?) != null) {
                                missingId = R.id.textviewBottomSheetTitle
                                if ((ViewLookup.findChildView(R.id.textviewBottomSheetTitle, view) as TextView?) != null) {
                                    // The inflated root must be a ConstraintLayout, otherwise the
                                    // cast throws.
                                    return FragmentRatioBottomSheetBinding(view as ConstraintLayout, buttonSubmit, radioGroupRatio)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // Selection changes go through the group's listener, and submit uses ClickListener index
        // 10.
        binding!!.radioGroupRatio.setOnCheckedChangeListener(RatioCheckedChangeListener(this, 0))
        binding!!.buttonSubmit.setOnClickListener(ClickListener(this, 10))
    }

    override fun onCancel(dialog: DialogInterface) {
        // Does nothing when no onDismiss was supplied.
        if(onDismiss!=null) onDismiss!!.invoke()
    }

    companion object{
        const val defaultValue=0

        /**
         * Every argument has a default, so newInstance() alone returns a sheet with no callbacks
         * in ToolMode.DRAW.
         */
        fun newInstance(onSelect: (() -> Any?)? = null, onDismiss: (() -> Any?)? = null, mode: ToolMode = ToolMode.DRAW) =
            RatioBottomSheet().apply {
                this.onSelect = onSelect
                this.onDismiss = onDismiss
                this.mode = mode
            }
    }

}
