package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ItemCategoryBinding;

/**
 * Sticker holder
 *
 * @property binding The view binding of item layout.
 * @property onItemClick Callback invoked when sticker item is clicked.
 */
public final class StickerHolder extends RecyclerView.ViewHolder {
    public final ItemCategoryBinding binding;
    public final ck.b_2 onItemClick;

    /**
     * The binding's card is the item view. onItemClick is the onStickerClick callback that
     * StickerListAdapter passes in.
     */
    public StickerHolder(ItemCategoryBinding binding, ck.b_2 onItemClick) {
        super(binding.card);
        wc.d_2.h(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
