package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layouts.LoadingChildBinding;

/**
 * Frame selector holder
 *
 * @property binding See [LoadingChildBinding].
 * @property onFrameSelected Callback invoked when frame item is selected.
 */
public final class FrameSelectorHolder extends RecyclerView.ViewHolder {
    public final LoadingChildBinding binding;
    public final kotlin.jvm.functions.Function2 onFrameSelected;

    /**
     * The card view is the item view. onFrameSelected receives the clicked FrameSelector and the
     * position captured at bind time.
     */
    public FrameSelectorHolder(LoadingChildBinding binding, FrameSelectorCallback onFrameSelected) {
        super((MaterialCardView) binding.cardView);
        this.binding = binding;
        this.onFrameSelected = onFrameSelected;
    }
}
