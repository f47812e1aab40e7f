package animation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row holder of one background (BackgroundModel): ClickListener kind 10 hands the bound item to onItemClick.
 */
public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final Function1 onItemClick;

    /**
     * The callback is fixed for the holder's life; only the item passed to it changes.
     */
    public BackgroundViewHolder(View itemView, Function1 onItemClick) {
        super(itemView);
        this.onItemClick = onItemClick;
    }
}
