package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ItemProjectBinding;

public final class ProjectHolder extends RecyclerView.ViewHolder {
    public final ItemProjectBinding binding;
    public final ck.b_2 onItemClick;
    public final ck.b_2 onOptionClick;

    /**
     * The binding root is the item view. ProjectActionListener's action value chooses which of the
     * two callbacks runs.
     */
    public ProjectHolder(ItemProjectBinding binding, ck.b_2 onItemClick, ck.b_2 onOptionClick) {
        super(binding.root);
        wc.d_2.h(onItemClick, "onItemClick");
        wc.d_2.h(onOptionClick, "onOptionClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.onOptionClick = onOptionClick;
    }
}
