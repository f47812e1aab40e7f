package animation.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.ColorBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Simple Item holder
 *
 * @property binding The view binding of the item layout.
 * @property onItemClick Callback invoked when the item is clicked.
 */
public final class SimpleItemHolder extends RecyclerView.ViewHolder {
    public final ColorBinding binding;
    public final Function1 onItemClick;

    /**
     * The root ConstraintLayout of ColorBinding is the item view. The holder keeps only the
     * binding and the click callback.
     */
    public SimpleItemHolder(ColorBinding binding, Function1 onItemClick) {
        super((ConstraintLayout) binding.root);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
