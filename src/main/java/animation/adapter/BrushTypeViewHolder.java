package animation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row holder of one brush type (BrushParams): ClickListener kind 1 hands the bound item to onClickBrushType.
 */
public final class BrushTypeViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final Function1 onClickBrushType;

    /**
     * The callback is fixed for the holder's life; only the brush type passed to it changes.
     */
    public BrushTypeViewHolder(View itemView, Function1 onClickBrushType) {
        super(itemView);
        this.onClickBrushType = onClickBrushType;
    }
}
