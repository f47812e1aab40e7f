/*
 * Gives the first and last items an outer inset of half the width the parent has left over, and
 * gives middle items none. The width last seen for each end is cached. When that width changes, an
 * InvalidateDecorationsRunnable is posted to run on the next animation frame.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat

// Pads the first and last items so that each of them can sit in the horizontal center of the list.
class FrameSpacingDecoration() : RecyclerView.ItemDecoration() {
    /**
     * The value -1 matches no real width, so the first call for each end always posts the
     * runnable.
     */
    var firstWidth: Int = -1
    var lastWidth: Int = -1
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(
            outRect,
            view,
            parent,
            state,
        )
        // Offsets are requested during measuring, so view.width still holds the previous layout's
        // width and may be 0 at first.
        val lp: RecyclerView.LayoutParams = (view.layoutParams as RecyclerView.LayoutParams)
        val pos: Int = lp.bindingAdapterPosition
        // The cast throws for any layout manager that is not a LinearLayoutManager.
        val mng: LinearLayoutManager = (parent.layoutManager as LinearLayoutManager)
        if ((pos == 0)) {
            if ((view.width != this.firstWidth)) {
                ViewCompat.postOnAnimation(
                    view,
                    InvalidateDecorationsRunnable(
                        view,
                        parent,
                        0,
                    ),
                )
            }
            this.firstWidth = view.width
            // Example: a parent of 1080 and an item of 200 give 540 - 100 = 440 on the left, so
            // the item spans 440 to 640 with its center at 540. Odd widths round down.
            outRect.left = ((parent.width / 2) - (view.width / 2))
            if ((mng.itemCount > 1)) {
                outRect.right = 0
            }
            else {
                // A lone item is both first and last. It lands here because pos 0 is checked
                // first, so it gets equal insets on both sides.
                outRect.right = outRect.left
            }
        }
        else if ((pos == (mng.itemCount - 1))) {
            if ((view.width != this.lastWidth)) {
                ViewCompat.postOnAnimation(
                    view,
                    InvalidateDecorationsRunnable(
                        view,
                        parent,
                        1,
                    ),
                )
            }
            this.lastWidth = view.width
            outRect.right = ((parent.width / 2) - (view.width / 2))
            outRect.left = 0
        }
        else {
            outRect.left = 0
            outRect.right = 0
        }
    }
}
