package app.attrs

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.animation.viewmodel.StickerViewModel
import app.sheet.ImageBottomSheet
import app.sheet.ShapeBottomSheet
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import data.AnimationPackItem
import data.LocalImageItem
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tool.ToolMode

/**
 * A tap on a picture in the photo sheet (kind 4, LocalImageItem) or the shape sheet (kind 5,
 * AnimationPackItem): only the tapped item of list is marked, and its path is handed to the
 * screen that opened the sheet; the screen adds it when the sheet closes. The drawing screen gets
 * it through the activity's StickerViewModel (photos in previews, shapes in animationPacks), the
 * create-project screen directly.
 */
class TextFont(private val kind: Int, private val sheet: Fragment, private val list: List<Any?>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        val path: String
        val mode: ToolMode
        // Any kind other than 4 is taken as the shape sheet; a sheet of the other type throws on
        // the cast.
        when (kind) {
            4 -> {
                // Marks only the tapped item and clears the rest in the same pass.
                list.forEach { (it as LocalImageItem).selected = it == item }
                path = (item as LocalImageItem).path
                mode = (sheet as ImageBottomSheet).mode
                (sheet.binding2).notifyDataSetChanged()
            }
            else -> {
                list.forEach { (it as AnimationPackItem).selected = it == item }
                path = (item as AnimationPackItem).url
                mode = (sheet as ShapeBottomSheet).mode
                // Redraws the shape list so the new activation shows; with no adapter nothing is
                // redrawn.
                sheet.binding3?.notifyDataSetChanged()
            }
        }
        // In DRAW mode the path goes to the activity's StickerViewModel; otherwise only a
        // CreateProjectFragment parent receives it.
        if (mode == ToolMode.DRAW) {
            // Requires the sheet to be attached to an activity, or it throws.
            val viewModel = sheet.requireActivity().getViewModel<StickerViewModel>()
            val target = if (kind == 4) viewModel.previews else viewModel.animationPacks
            (target as MutableLiveData<Any?>).value = path
        } else {
            (sheet.parentFragment as? CreateProjectFragment)?.pendingImagePath = path
        }
    }
}
