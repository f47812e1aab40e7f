package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import layouts.AddMoreFrameBinding;

/**
 * Holder of the "add more" tile of ItemFrameAdapter: a tap runs onAddMoreClick.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AddMoreFrameBinding binding;
    public final Function0 onAddMoreClick;

    /**
     * Function0: the tile stands for no item, so a tap passes nothing.
     */
    public CardViewHolder(AddMoreFrameBinding binding, Function0 onAddMoreClick) {
        // binding.card is the item view.
        super(binding.card);
        this.binding = binding;
        this.onAddMoreClick = onAddMoreClick;
    }
}
