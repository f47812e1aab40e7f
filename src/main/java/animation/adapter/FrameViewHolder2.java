package animation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row holder of one template frame (FrameSelector): ClickListener kind 4 hands the bound item to
 * onItemClick, which may be null.
 */
public final class FrameViewHolder2 extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    /**
     * Null is allowed, so whatever invokes it must check first.
     */
    public final Function1 onItemClick;

    public FrameViewHolder2(View itemView, Function1 onItemClick) {
        super(itemView);
        this.onItemClick = onItemClick;
    }
}
