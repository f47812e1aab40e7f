package animation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row holder of one gallery image (LocalImageItem): ClickListener kind 13 hands the bound item to onItemClick.
 */
public final class LocalImageViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final Function1 onItemClick;

    public LocalImageViewHolder(View itemView, Function1 onItemClick) {
        // The callback is fixed for the holder's life; only the image passed to it changes.
        super(itemView);
        this.onItemClick = onItemClick;
    }
}
