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
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * The binding's card is the item view. onItemClick is the onStickerClick callback that
     * StickerListAdapter passes in.
     */
    public StickerHolder(ItemCategoryBinding binding, kotlin.jvm.functions.Function1 onItemClick) {
        super(binding.card);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
