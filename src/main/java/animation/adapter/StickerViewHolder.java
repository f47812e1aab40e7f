package animation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row holder of one sticker (StickerModel): ClickListener kind 12 hands the bound item to onItemClick.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final Function1 onItemClick;

    public StickerViewHolder(View itemView, Function1 onItemClick) {
        // The callback is fixed for the holder's life; only the sticker passed to it changes.
        super(itemView);
        this.onItemClick = onItemClick;
    }
}
