package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a FrameTouchHelper: when a fling or drag of the frame strip comes to rest,
 * the frame nearest the strip's centre is scrolled into the centre.
 */
public final class FrameSnapListener extends RecyclerView.OnScrollListener {
    private final FrameTouchHelper helper;
    /**
     * Set by any real movement and cleared at rest, so an idle state with no movement, such as a
     * tap, never snaps.
     */
    private boolean scrolled;

    public FrameSnapListener(FrameTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            scrolled = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the move to idle after motion triggers the snap.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
            scrolled = false;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View center = helper.d(layoutManager);
            if (layoutManager != null && center != null) {
                int[] distances = helper.b(layoutManager, center);
                // A zero offset means the frame is already centred. Otherwise smoothScrollBy moves
                // the strip, sets scrolled again, and the next rest re-checks, finding zero.
                if (distances[0] != 0 || distances[1] != 0) {
                    recyclerView.smoothScrollBy(distances[0], distances[1]);
                }
            }
        }
    }
}
