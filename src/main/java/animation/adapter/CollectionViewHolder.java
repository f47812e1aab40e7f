package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import layouts.ItemProjectBinding;

/**
 * Holder of a finished GIF in the collection. ClickListener kind 2 passes the file's path to
 * onItemClick.
 */
public final class CollectionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProjectBinding binding;
    /**
     * Takes the file path, not a position, so the callback needs no access to the list.
     */
    public final Function1 onItemClick;

    public CollectionViewHolder(ItemProjectBinding binding, Function1 onItemClick) {
        // The binding's root is the item view RecyclerView lays out and recycles.
        super(binding.root);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
