/*
 * Maps a numeric kind to one zero-argument action for the create-project screen. Kinds 0, 1, 5 and
 * 7 return a field of fragmentArgs, and kind 2 builds the FrameAdapter whose click callback is a
 * kind-1 CreateProjectLambda. Every other kind runs perform and returns Unit. perform switches on
 * kind again: 3 pops the back stack, 4 deletes the selected frame, 6 requests a video import, 8
 * opens the shape picker and all remaining kinds open the sticker picker.
 */
package app.createproject.callbacks

import animation.adapter.FrameAdapter
import androidx.core.view.children
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.StickerView
import data.FrameItem
import sticker.StickerSource

class CreateProjectAction(
    private val fragment: CreateProjectFragment,
    private val kind: Int // 0, 1, 5, 7 = fragment argument getters, 2 = frame adapter factory, others = screen actions
) : Function0<Any> {

    override fun invoke(): Any {
        // The result is typed Any, so each caller must cast it to what its kind returns. Kinds 3,
        // 4, 6, 8, 9 and any unlisted value all go through perform, where kind 9 falls into the
        // sticker-picker branch.
        return when (kind) {
            5 -> {
                fragment.fragmentArgs.isFromCollection
            }
            
            1 -> {
                fragment.fragmentArgs.fps
            }
            
            2 -> {
                FrameAdapter(
                    CreateProjectLambda(fragment, 1)
                )
            }
            
            3 -> {
                perform()
                Unit
            }
            
            4 -> {
                perform()
                Unit
            }
            
            7 -> {
                fragment.fragmentArgs.name
            }
            
            0 -> {
                fragment.fragmentArgs.background
            }
            
            9 -> {
                perform()
                Unit
            }
            
            8 -> {
                perform()
                Unit
            }
            
            6 -> {
                perform()
                Unit
            }
            else -> {
                perform()
                Unit
            }
        }
    }

    /**
     * Only kinds that invoke does not answer directly reach this method, so its cases for 0, 1, 2,
     * 5 and 7 never run.
     */
    private fun perform() {
        when (kind) {
            // Deletes the selected frame, unless it is the last one
            4 -> {
                // A one-frame list refuses deletion with a toast, so this branch never leaves the
                // adapter empty.
                if (fragment.frameAdapter.currentList.size == 1) {
                    util.AppUtils.showToast(R.string.cannot_delete_any_more, fragment)
                } else {
                    val removedIndex = fragment.selectedFrameIndex
                    val frames = ArrayList<FrameItem>()
                    // Copies are made with isSelected cleared, so the new selection is marked
                    // afresh on the renumbered list below.
                    frames.addAll(fragment.frameAdapter.currentList.map { it.copy(isSelected = false) })
                    frames.removeAt(removedIndex)
                    // Clamps the selection to the new last frame. With 3 frames, deleting index 2
                    // leaves 2 frames, and 1 < 2 moves the selection to 1. Deleting index 0 keeps
                    // 0, which is now the former second frame.
                    fragment.selectedFrameIndex =
                        if (frames.size - 1 < removedIndex) frames.size - 1 else removedIndex
                    // Rewrites each frame's index to match its new position, 0 to n-1, and marks
                    // only the newly selected frame.
                    val renumbered = frames.mapIndexed { index, frame ->
                        frame.copy(index = index, isSelected = index == fragment.selectedFrameIndex)
                    }.toMutableList()
                    fragment.frameAdapter.submitList(renumbered)
                    fragment.frameTouchHelper.scrollToPosition(fragment.selectedFrameIndex)
                    // Each frame owns two children of layoutDraw: its DrawingView, then its StickerView
                    val viewIndex = removedIndex * 2
                    try {
                        // The second removal at the same index takes the StickerView, which
                        // shifted down after the DrawingView went. For removedIndex 1 this removes
                        // children 2 and 3.
                        fragment.binding.layoutDraw.removeViewAt(viewIndex)
                        fragment.binding.layoutDraw.removeViewAt(viewIndex)
                        // The pairs after the removed one have shifted down by two. With
                        // selectedFrameIndex 1, the DrawingView is child 2 and the StickerView is
                        // child 3. A missing or wrong-typed child makes the cast throw and lands
                        // in the catch.
                        fragment.setDrawingView(fragment.binding.layoutDraw.children.elementAtOrNull(
                            fragment.selectedFrameIndex * 2
                        ) as DrawingView)
                        fragment.setStickerView(fragment.binding.layoutDraw.children.elementAtOrNull(
                            fragment.selectedFrameIndex * 2 + 1
                        ) as StickerView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        util.AppUtils.showErrorToast(fragment)
                    }
                    // Frame options are hidden after a deletion, whether or not the view swap
                    // succeeded.
                    fragment.setFrameOptionVisible(false)
                }
            }
            
            3 -> {
                util.AppUtils.popBackStack(fragment)
            }
            
            6 -> {
                fragment.requestVideoImport()
            }

            8 -> {
                fragment.openStickerPicker(StickerSource.SHAPE)
            }

            else -> {
                fragment.openStickerPicker(StickerSource.STICKER)
            }
        }
    }
}
