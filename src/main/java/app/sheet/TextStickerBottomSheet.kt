package app.sheet

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import app.animation.viewmodel.StickerViewModel
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import util.AppUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tool.ToolMode

/**
 * Text sticker sheet: the submit button hands text, color and font to the screen that opened it
 * (the drawing screen through the activity's StickerViewModel: text in favorites, font in errors,
 * color in downloadState; the create-project screen directly), then runs onDismiss, which adds the
 * sticker. A cancel runs onDismiss with nothing handed over.
 */
class TextStickerBottomSheet : TextSettingFragment() {
    var onDismiss: (() -> Any?)? = null
    var mode = ToolMode.DRAW

    override fun setupViews() {
        // super comes first, so the palette, colors and text watcher that submit reads are set up
        // before the listener.
        super.setupViews()
        AppUtils.logEvent(this, "text_show", null)
        binding.buttonSubmit.setOnClickListener {
            AppUtils.logEvent(this, "text_click_apply", null)
            if (mode == ToolMode.DRAW) {
                val viewModel = requireActivity().getViewModel<StickerViewModel>()
                // Font and color are written before text, and all three are set before onDismiss
                // runs.
                @Suppress("UNCHECKED_CAST")
                run {
                    (viewModel.errors as MutableLiveData<Any?>).value = selectedFont
                    (viewModel.downloadState as MutableLiveData<Any?>).value = selectedColor
                    (viewModel.favorites as MutableLiveData<Any?>).value = text
                }
            } else {
                (parentFragment as? CreateProjectFragment)?.let {
                    // Reached only when the parent is a CreateProjectFragment; with any other
                    // parent nothing is handed over.
                    it.stickerText = text
                    it.selectedColor = selectedColor
                    it.selectedFont = selectedFont
                }
            }
            // onDismiss runs before dismiss(), while the handed-over values are already in place.
            onDismiss?.invoke()
            dismiss()
        }
    }

    /**
     * A back press or outside tap ends up here, with nothing handed over.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismiss?.invoke()
    }

    companion object {
        /**
         * onDismiss and mode are plain fields, not arguments. A fragment recreated by the system
         * comes back with null and DRAW.
         */
        fun newInstance(onDismiss: (() -> Any?)? = null, mode: ToolMode = ToolMode.DRAW) =
            TextStickerBottomSheet().apply {
                this.onDismiss = onDismiss
                this.mode = mode
            }
    }
}
