/*
 * Shows a bottom sheet that lists the images a StickerViewModel loads, in a four-column grid, with
 * a submit button. createBinding inflates the layout and checks each required child in turn before
 * building the binding. setupViews then starts loading, rebuilds the adapter each time the image
 * list is emitted and hooks submit to a shared ClickListener. Cancelling the dialog runs onDismiss
 * if one is set.
 */
package app.sheet

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ImageAdapter
import app.animation.viewmodel.StickerViewModel
import app.attrs.TextFont
import app.databinding.FragmentImageBottomSheetBinding
import click.ClickListener
import tool.ToolMode
import app.ui.binding.ViewBindingFragment
import app.util.ViewLookup
import com.evnelia.animation.R

class ImageBottomSheet : ViewBindingFragment<FragmentImageBottomSheetBinding>() {
    var onDismiss: (() -> Any?)?=null
    /**
     * Left uninitialised until the first emission of localImages, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding2: ImageAdapter
    var mode= ToolMode.DRAW
    /**
     * Resolved on first access without synchronisation; requireActivity throws if the fragment is
     * not attached at that moment.
     */
    private val viewModel: StickerViewModel by lazy(LazyThreadSafetyMode.NONE){
        requireActivity().getViewModel<StickerViewModel>()
    }

    private val photoViewModel: StickerViewModel by lazy(LazyThreadSafetyMode.NONE){
        requireActivity().getViewModel<StickerViewModel>()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentImageBottomSheetBinding{
        val view = inflater.inflate(R.layout.fragment_image_bottom_sheet, container, false)
        // missingId moves forward before each lookup, so the exception names the first view that
        // is absent. For example, a layout that lacks recycleViewImage reports that id, not
        // buttonSubmit.
        var missingId = R.id.buttonSubmit
        val buttonSubmit = ViewLookup.findChildView(R.id.buttonSubmit, view) as ImageView?
        if (buttonSubmit != null) {
            missingId = R.id.recycleViewImage
            val recycleViewImage = ViewLookup.findChildView(R.id.recycleViewImage, view) as RecyclerView?
            if (recycleViewImage != null) {
                missingId = R.id.textviewBottomSheetTitle
                // The title only has to exist; the binding keeps just the root, the button and the
                // list.
                if ((ViewLookup.findChildView(R.id.textviewBottomSheetTitle, view) as TextView?) != null) {
                    // The cast requires the inflated root to be a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    return FragmentImageBottomSheetBinding(view as ConstraintLayout, buttonSubmit, recycleViewImage)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        util.AppUtils.logEvent(this,"photo_show",null)
        photoViewModel.loadImages()
        // Each emission creates a fresh ImageAdapter and GridLayoutManager, so the grid always
        // shows the latest list. Observing with viewLifecycleOwner stops updates once the view is
        // destroyed, which keeps binding non-null here.
        photoViewModel.localImages.observe(viewLifecycleOwner) { list ->
            binding2= ImageAdapter(TextFont(4,this,list as List<Any?>))
            binding2.submitList(list)
            binding!!.recycleViewImage.adapter=binding2
            val layoutManager=GridLayoutManager(context,4)
            binding!!.recycleViewImage.layoutManager=layoutManager
        }
        // the index selects which submit action the shared listener runs
        binding!!.buttonSubmit.setOnClickListener(ClickListener(this, 9))
    }
    override fun onCancel(dialog: DialogInterface) {
        // Does nothing when onDismiss is null.
        if(onDismiss!=null) onDismiss!!.invoke()
    }

    companion object{
        const val defaultValue=0
    }
}
