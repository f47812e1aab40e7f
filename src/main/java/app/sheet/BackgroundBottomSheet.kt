/*
 * Shows a sheet of background choices and applies the tapped one according to the tool mode the
 * sheet was opened with. Taps reach onBackgroundClicked through a ColorSelectionRouter of kind 0.
 * That method either sets the image link on the fill view model or loads a bitmap for the parent
 * CreateProjectFragment, and in every case it then records the choice in the background view
 * model.
 */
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
import util.AppUtils
import app.lambdas.ColorPickerInit
import app.lambdas.SwitchLambda
import tool.ToolMode
import app.observers.ObserverAdapter
import util.Views
import app.animation.viewmodel.BackgroundViewModel
import app.animation.viewmodel.StickerPackViewModel as DrawViewModel
import app.animation.viewmodel.StickerViewModel as FillViewModel
import androidx.lifecycle.MutableLiveData
import app.createproject.callbacks.CreateProjectLambda
import com.evnelia.animation.ui.createproject.CreateProjectFragment

class BackgroundBottomSheet : ViewBindingDialogFragment<BackgroundSheetBinding>() {
    var dismissCallback: (() -> Any?)? = null
    val backgroundAdapter by lazy { BackgroundAdapter(ColorSelectionRouter(0, this)) }
    var mode = ToolMode.DRAW
    /**
     * These are created on first access without locking, so each of the three view models below
     * must first be read on one thread.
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
                // The title is only checked for presence; it is not passed into the binding.
                if ((Views.findChildViewById(R.id.textviewBottomSheetTitle, view) as TextView?) != null) {
                    return BackgroundSheetBinding(
                        view as ConstraintLayout,
                        buttonSubmit,
                        recycleViewBackground
                    )
                }
            }
        }
        // This is reached when any of the three checks fails, and id then names the first view not
        // found; for example, a present submit button with a missing list reports
        // recycleViewBackground.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        AppUtils.logEvent(this, "background_show", null)
        // The background list is observed with the view's lifecycle owner, so updates stop when
        // the view is destroyed rather than the fragment.
        binding.recycleViewBackground.setAdapter(backgroundAdapter as BackgroundAdapter)
        (backgroundViewModel as BackgroundViewModel).backgrounds.observe(
            viewLifecycleOwner,
            ObserverAdapter(6, SwitchLambda(this, 14))
        )

        binding.buttonSubmit.setOnClickListener(ClickListener(this, 7))
    }

    fun onBackgroundClicked(model: BackgroundModel) {
        AppUtils.logEvent(this, "background_select_item", null)
        // This branches on the enum position of mode, so reordering ToolMode changes which branch
        // runs; any other position goes straight to selectBackground.
        when (mode.ordinal) {
            0 -> ((fillViewModel as FillViewModel).remotePacks as MutableLiveData<Any?>).value = model.link
            // Position 1 requires this sheet to be a child of CreateProjectFragment, because
            // parentFragment is cast without a check; the loaded bitmap is stored on that fragment
            // and then passed to its handler.
            1 -> (parentFragment as CreateProjectFragment).let { fragment ->
                util.ImageLoader.loadBitmap(model.link, requireContext()) { bitmap ->
                    fragment.pendingBitmap = bitmap
                    CreateProjectLambda(fragment, 2).invoke(bitmap)
                }
            }
        }
        (backgroundViewModel as BackgroundViewModel).selectBackground(model)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Only a cancel, such as back or a touch outside, reaches this; a plain dismiss() does not
        // call onCancel.
        dismissCallback?.invoke()
    }

    companion object {
        const val defaultIndex = 0

        fun newInstance(onDismiss: (() -> Any?)? = null, toolMode: ToolMode = ToolMode.DRAW) =
            BackgroundBottomSheet().apply {
                dismissCallback = onDismiss
                mode = toolMode
            }
    }
}
