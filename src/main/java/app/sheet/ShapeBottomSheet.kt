/*
 * Shows a bottom sheet of shapes in a four-column grid with a submit button. setupViews picks a
 * view model by the tool mode's ordinal, asks it to load shapes and observes its shape list
 * through a ShapeListCallback. That callback hands each emitted list to showShapes, which builds a
 * new ShapeAdapter and installs it with a grid layout. Cancelling runs onDismiss, and newInstance
 * sets the callback and the mode.
 */
package app.sheet

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ShapeAdapter
import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import app.attrs.TextFont
import app.databinding.FragmentShapeBottomSheetBinding
import click.ClickListener
import tool.ToolMode
import app.ui.binding.ViewBindingFragment
import app.util.ViewLookup
import com.evnelia.animation.R

class ShapeBottomSheet: ViewBindingFragment<FragmentShapeBottomSheetBinding>() {
    var onDismiss: (() -> Any?)?=null
    /**
     * Null until the first shape list arrives; afterwards it holds the adapter for the most recent
     * list.
     */
    var binding3: ShapeAdapter?=null
    var mode=ToolMode.DRAW

    private val shapeViewModel: StickerPackViewModel by lazy(LazyThreadSafetyMode.NONE){
        requireActivity().getViewModel<StickerPackViewModel>()
    }

    private val photoViewModel: StickerViewModel by lazy(LazyThreadSafetyMode.NONE){
        requireActivity().getViewModel<StickerViewModel>()
    }

    /**
     * Runs on every emission, so each new list replaces both the adapter and the layout manager.
     * It relies on binding being present, which holds while updates arrive through
     * viewLifecycleOwner.
     */
    fun showShapes(list:List<Any?>){
        // The same list goes to both the TextFont and the adapter, with TextFont case 5.
        val adapter=ShapeAdapter(TextFont(5,this, list))
        binding3=adapter
        binding3!!.submitList(list)
        binding!!.recycleViewImage.adapter=binding3
        val layoutManager= GridLayoutManager(context,4)
        binding!!.recycleViewImage.layoutManager=layoutManager
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShapeBottomSheetBinding{
        val view = inflater.inflate(R.layout.fragment_shape_bottom_sheet, container, false)
        // Each lookup first records its id in missingId, so a failed lookup throws with that
        // view's resource name. For example, a missing title reports textviewBottomSheetTitle.
        var missingId = R.id.buttonSubmit
        val buttonSubmit = ViewLookup.findChildView(R.id.buttonSubmit, view) as ImageView?
        if (buttonSubmit != null) {
            missingId = R.id.recycleViewImage
            val recycleViewImage = ViewLookup.findChildView(R.id.recycleViewImage, view) as RecyclerView?
            if (recycleViewImage != null) {
                missingId = R.id.textviewBottomSheetTitle
                if ((ViewLookup.findChildView(R.id.textviewBottomSheetTitle, view) as TextView?) != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return FragmentShapeBottomSheetBinding(view as ConstraintLayout, buttonSubmit, recycleViewImage)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        util.AppUtils.logEvent(this,"shape_show",null)
        // only the first two modes load shapes
        when(mode.ordinal){
            0->{
                photoViewModel.loadShapes()
                // Observer(...) adapts the (Any?) -> Unit callback into a LiveData observer that
                // is bound to the view's lifecycle.
                photoViewModel.shapeList.observe(viewLifecycleOwner, Observer(ShapeListCallback(this, 0)))
            }

            1->{
                shapeViewModel.loadShapes()
                shapeViewModel.shapeList.observe(viewLifecycleOwner, Observer(ShapeListCallback(this, 1)))
            }
        }

        // Submit uses ClickListener index 11 whatever the mode.
        binding!!.buttonSubmit.setOnClickListener(ClickListener(this, 11))
    }
    override fun onCancel(dialog: DialogInterface) {
        if(onDismiss!=null) onDismiss!!.invoke()
    }

    companion object{
        const val defaultValue=0

        /**
         * Both arguments default, giving no dismiss callback and ToolMode.DRAW.
         */
        fun newInstance(onDismiss: (() -> Any?)? = null, mode: ToolMode = ToolMode.DRAW) =
            ShapeBottomSheet().apply {
                this.onDismiss = onDismiss
                this.mode = mode
            }
    }
}
