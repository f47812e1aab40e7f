package stickers

import androidx.fragment.app.Fragment
import animation.adapter.StickerAdapter
import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import data.StickerCategory
import data.StickerModel

/**
 * A page of stickers of one category: a pick (SwitchLambda kind 12) goes to stickerViewModel for
 * the first category and to stickerPackViewModel's recent list for the second, then the page's
 * list is shown again with the picked sticker selected.
 */
abstract class StickerState : Fragment() {
    /**
     * Subclasses fix the category, and it decides which view model a pick goes to.
     */
    abstract val category: StickerCategory
    abstract val stickerViewModel: StickerViewModel
    abstract val stickerPackViewModel: StickerPackViewModel
    /**
     * This is null until the page has a list to show.
     */
    var listSticker: List<StickerModel>? = null
    var stickerAdapter: StickerAdapter? = null
}
