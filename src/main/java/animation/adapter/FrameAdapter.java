/*
 * Binds a diffed list of FrameItem values to frame cells in a RecyclerView. ListAdapter keeps the
 * current list, and onCreateViewHolder inflates the one cell layout into a FrameHolder that
 * carries onFrameClick. onBindViewHolder fills that cell from the item at the position: an image
 * (a white-square drawable when the item has no bitmap), a one-based label and the selected state.
 * Clicks on the cell root go through a ClickListener built with the holder and the item.
 */
package animation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.animation.MainApplication;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import data.FrameItem;
import layouts.LoadingChildBinding;

/**
 * Frame adapter
 *
 * A [ListAdapter] for [FrameItem] objects.
 *
 * @property onFrameClick Callback invoked when a frame item is clicked.
 */
public final class FrameAdapter extends androidx.recyclerview.widget.ListAdapter<FrameItem, RecyclerView.ViewHolder> {
    /**
     * The adapter only passes this callback on to each new FrameHolder.
     */
    public final kotlin.jvm.functions.Function1<? super Integer, ?> onFrameClick;

    public FrameAdapter(kotlin.jvm.functions.Function1<? super Integer, ?> onFrameClick) {
        // DIFF_CALLBACK decides which entries are the same item when a new list is submitted, so
        // only changed cells are rebound.
        super(DIFF_CALLBACK);
        this.onFrameClick = onFrameClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds FrameHolder instances.
        FrameHolder holder = (FrameHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        Object o = getCurrentList().get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        FrameItem frameItem = (FrameItem) o;
        LoadingChildBinding binding = holder.binding;
        Bitmap bitmap = frameItem.bitmap;
        // A null bitmap falls back to the white-square drawable decoded from app resources.
        // MainApplication.appContext must already be set, or checkNotNull throws.
        if (bitmap == null) {
            Context context = MainApplication.appContext;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            Bitmap fallback = android.graphics.BitmapFactory.decodeResource(context.getResources(), com.evnelia.animation.R.drawable.bg_white_square);
            ((ImageView) binding.imageFrame).setImageBitmap(fallback);
        } else {
            // Glide loads the in-memory bitmap as a Drawable with DiskCacheStrategy.NONE, so
            // nothing for this frame is written to Glide's disk cache.
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(((ImageView) binding.imageFrame).getContext()).as(Drawable.class).load(bitmap);
            com.bumptech.glide.load.engine.DiskCacheStrategy cropOptions = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
            requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cropOptions)).into((ImageView) binding.imageFrame);
        }
        ((MaterialTextView) binding.textPosition).setText(String.valueOf(frameItem.position + 1));
        // The label set just before is one-based: an item with position 0 shows "1". The card and
        // the label then both take isSelected as their activated state.
        View cardView = (MaterialCardView) binding.cardView;
        boolean selected = frameItem.isSelected;
        cardView.setActivated(selected);
        ((MaterialTextView) binding.textPosition).setActivated(selected);
        ((ConstraintLayout) binding.root).setOnClickListener(new ClickListener(6, holder, frameItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not read here, so every cell uses the same LoadingChildBinding layout.
        LoadingChildBinding binding = LoadingChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new FrameHolder(binding, onFrameClick);
    }

    /**
     * One DiffCallback instance is shared by every FrameAdapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(7);
}
