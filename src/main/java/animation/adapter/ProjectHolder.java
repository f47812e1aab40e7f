/*
 * Holds one project row's binding, with separate callbacks for the row and for its options button,
 * and uses the binding root as the item view.
 */
package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ItemProjectBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ProjectHolder extends RecyclerView.ViewHolder {
    public final ItemProjectBinding binding;
    public final Function1 onItemClick;
    public final Function1 onOptionClick;

    /**
     * Both callbacks are null-checked before any field is set; ProjectActionListener picks one of
     * them for each click.
     */
    public ProjectHolder(ItemProjectBinding binding, Function1 onItemClick, Function1 onOptionClick) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onOptionClick, "onOptionClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.onOptionClick = onOptionClick;
    }
}
