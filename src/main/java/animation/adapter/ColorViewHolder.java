package animation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row holder of one colour (BackgroundType): ClickListener kind 3 hands the bound item to onClickColor.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final Function1 onClickColor;

    /**
     * The callback is fixed for the holder's life; only the colour passed to it changes.
     */
    public ColorViewHolder(View itemView, Function1 onClickColor) {
        super(itemView);
        this.onClickColor = onClickColor;
    }
}
