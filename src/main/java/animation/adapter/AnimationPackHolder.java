/*
 * Holds the inflated LoadingChildBinding and the click callback for one row of
 * AnimationPackAdapter. The binding's root becomes itemView, and both fields are fixed at
 * construction.
 */
package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LoadingChildBinding;
import kotlin.jvm.functions.Function1;

/**
 * Row holder of AnimationPackAdapter. ClickListener kind 7 passes the bound pack to onItemClick.
 */
public final class AnimationPackHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final LoadingChildBinding binding;
    public final Function1 onItemClick;

    public AnimationPackHolder(LoadingChildBinding binding, Function1 onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
    }
}
