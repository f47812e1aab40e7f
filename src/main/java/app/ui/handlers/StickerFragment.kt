/*
 * Shows stickers in a four-column grid and routes a picked sticker's url by toolMode, either to an
 * activity-scoped view model or to the CreateProjectFragment two levels up. stickers is read while
 * views are set up, toolMode at each pick.
 */
package app.ui.handlers

import animation.adapter.StickerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ThemedBindingFragment
import bindings.StickerChildBinding
import tool.ToolMode
import androidx.lifecycle.MutableLiveData
import app.animation.viewmodel.StickerViewModel
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class StickerFragment : ThemedBindingFragment<StickerChildBinding>() {
    /**
     * Set by the creator before views are set up; later changes reach the grid only through a new
     * setItems call on adapter.
     */
    var stickers: List<String>? = null
    var adapter: StickerAdapter? = null
    var toolMode: ToolMode = ToolMode.DRAW
    /**
     * Activity scope means other fragments of the same activity share this view model and observe
     * the picked url.
     */
    private val drawProcess by activityViewModel<StickerViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StickerChildBinding =
        StickerChildBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // If the grandparent is not a CreateProjectFragment the pick is dropped;
        // requireParentFragment throws when this page has no parent.
        val stickerAdapter = StickerAdapter {
            // The picked sticker goes to the screen that opened the sticker sheet (this page's
            // parent), which adds it when the sheet closes.
            if (toolMode == ToolMode.DRAW) {
                (drawProcess.animationPacks as MutableLiveData<Any?>).value = it.url
            } else {
                (requireParentFragment().parentFragment as? CreateProjectFragment)?.pendingImagePath = it.url
            }
        }
        adapter = stickerAdapter
        stickerAdapter.setItems(stickers)
        binding.recycleViewSticker.adapter = adapter
        binding.recycleViewSticker.layoutManager = GridLayoutManager(context, 4)
    }

}
