/*
 * Holds one frame cell's binding and its click callback for FrameAdapter, with the binding's card
 * view as the item view.
 */
package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layouts.LoadingChildBinding;

/**
 * Frame holder
 *
 * @property binding See [LoadingChildBinding].
 * @property onItemClick Callback invoked when frame item is clicked.
 */
public final class FrameHolder extends RecyclerView.ViewHolder {
    public final LoadingChildBinding binding;
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * onItemClick must be non-null or the Kotlin check throws; binding itself is not checked.
     */
    public FrameHolder(LoadingChildBinding binding, kotlin.jvm.functions.Function1 onItemClick) {
        super((MaterialCardView) binding.cardView);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
