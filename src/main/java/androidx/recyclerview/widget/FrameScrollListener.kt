package androidx.recyclerview.widget

import com.evnelia.animation.ui.createanimation.DrawFragment

/**
 * Scroll listener of a frame strip: dragging the strip stops the drawing screen's preview, as
 * tapping a frame does. kind only tells the call sites apart.
 */
class FrameScrollListener(private val fragment: DrawFragment, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a user drag stops the preview; settling and programmatic scrolls do not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.stopPreview()
        }
    }
}
