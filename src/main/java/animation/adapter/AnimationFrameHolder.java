package animation.adapter;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layouts.LoadingChildBinding;

/**
 * Animation frame holder
 *
 * @property binding See [LoadingChildBinding].
 * @property onItemClick Callback invoked when animation frame item is clicked.
 */
public final class AnimationFrameHolder extends RecyclerView.ViewHolder {
    public final LoadingChildBinding binding;
    public final ck.b_2 onItemClick;

    /**
     * The card view of the binding becomes the item view, so RecyclerView measures and recycles
     * the whole card.
     */
    public AnimationFrameHolder(LoadingChildBinding binding, Bitmap bitmapBackground, ck.b_2 onItemClick) {
        super((MaterialCardView) binding.cardView);
        wc.d_2.h(bitmapBackground, "bitmapBackground");
        wc.d_2.h(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
