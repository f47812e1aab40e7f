/*
 * Holds the inflated frame-cell binding and the click callback for one animation-frame row. Its
 * item view is the binding's card view, so RecyclerView recycles and lays out that card.
 */
package animation.adapter;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layouts.LoadingChildBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Animation frame holder
 *
 * @property binding See [LoadingChildBinding].
 * @property onItemClick Callback invoked when animation frame item is clicked.
 */
public final class AnimationFrameHolder extends RecyclerView.ViewHolder {
    public final LoadingChildBinding binding;
    public final Function1 onItemClick;

    /**
     * Both the background bitmap and the callback must be non-null, or the Kotlin null check
     * throws before any field is set.
     */
    public AnimationFrameHolder(LoadingChildBinding binding, Bitmap bitmapBackground, Function1 onItemClick) {
        super((MaterialCardView) binding.cardView);
        Intrinsics.checkNotNullParameter(bitmapBackground, "bitmapBackground");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
