/*
 * Carries one card click to the holder's onFrameSelected callback, together with the item and the
 * position captured when the click arrived.
 */
package animation.adapter;

import android.view.View;

import com.evnelia.animation.adapter.FrameSelector;

/**
 * Passes the item and the adapter position that the card's click found to the holder's
 * onFrameSelected.
 */
public final class FrameSelectorClickListener implements View.OnClickListener {
    public final FrameSelectorHolder holder;
    public final FrameSelector frameSelector;
    public final int position;

    public FrameSelectorClickListener(FrameSelectorHolder holder, FrameSelector frameSelector, int position) {
        this.holder = holder;
        this.frameSelector = frameSelector;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FrameSelectorHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
        FrameSelector frameSelector = this.frameSelector;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frameSelector, "$frameSelector");
        // position was read from the holder when the click happened, so it can differ from the
        // position used when the cell was bound.
        holder.onFrameSelected.invoke(frameSelector, this.position);
    }
}
