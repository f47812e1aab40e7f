package app.sheet

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evnelia.animation.R
import com.evnelia.animation.model.BackgroundModel

import adapter.BackgroundAdapter
import app.ui.binding.ViewBindingDialogFragment
import click.ClickListener
import databinding.BackgroundSheetBinding
import delegate.ViewModelDelegate
import delegate.ViewModelOwnerProvider
import kotlin.jvm.internal.k_2
import app.lambdas.ColorPickerInit
import app.lambdas.SwitchLambda
import model.ToolMode
import observer.ObserverAdapter
import util.Views
import app.animation.viewmodel.BackgroundViewModel
import viewmodel.DrawViewModel
import viewmodel.FillViewModel

class BackgroundBottomSheet : ViewBindingDialogFragment<BackgroundSheetBinding>() {
    var dismissCallback: (() -> Unit)? = null
    val backgroundAdapter by lazy(ColorPickerInit(this, 20))
    var mode = ToolMode.DRAW
    /**
     * Each view model is made on first use with no locking, so it must be read on the main thread.
     */
    val drawViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelDelegate(this, ViewModelOwnerProvider(8, this), 6)
    )
    val fillViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelDelegate(this, ViewModelOwnerProvider(9, this), 7)
    )
    val backgroundViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelDelegate(this, ViewModelOwnerProvider(10, this), 8)
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BackgroundSheetBinding {
        // Each required child is looked up in order, and id is moved forward first, so a missing
        // view is named in the exception.
        val view = inflater.inflate(R.layout.fragment_background_bottom_sheet, container, false)
        // id of the view that is checked, reported when it is missing
        var id = R.id.buttonSubmit
        val buttonSubmit = Views.findChildViewById(R.id.buttonSubmit, view) as ImageView?
        if (buttonSubmit != null) {
            id = R.id.recycleViewBackground
            val recycleViewBackground =
                Views.findChildViewById(R.id.recycleViewBackground, view) as RecyclerView?
            if (recycleViewBackground != null) {
                id = R.id.textviewBottomSheetTitle
                // The title view is only checked for presence; the binding does not keep it.
                if ((Views.findChildViewById(R.id.textviewBottomSheetTitle, view) as TextView?) != null) {
                    return BackgroundSheetBinding(
                        view as ConstraintLayout,
                        buttonSubmit,
                        recycleViewBackground
                    )
                }
            }
        }
        // Reached when any required child is null; the message carries the resource name of the
        // first one missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        k_2.A(this, "background_show", null)
        binding.recycleViewBackground.setAdapter(backgroundAdapter as BackgroundAdapter)
        (backgroundViewModel as BackgroundViewModel).backgrounds.observe(
            viewLifecycleOwner,
            ObserverAdapter(6, SwitchLambda(this, 14))
        )

        binding.buttonSubmit.setOnClickListener(ClickListener(this, 7))
    }

    fun onBackgroundClicked(model: BackgroundModel) {
        k_2.A(this, "background_select_item", null)
        // Mode ordinal 0 updates the fill model and 1 the draw model; any other mode updates
        // neither but still records the selection.
        when (mode.ordinal) {
            0 -> (fillViewModel as FillViewModel).updateBackground(model.link)
            1 -> (drawViewModel as DrawViewModel).updateBackground(model.link)
        }
        (backgroundViewModel as BackgroundViewModel).selectBackground(model)
    }

    /**
     * Only a cancel (back press or outside touch) runs the callback; closing through dismiss()
     * does not.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissCallback?.invoke()
    }

    companion object {
        const val defaultIndex = 0
    }
}
