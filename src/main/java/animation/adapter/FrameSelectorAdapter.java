/*
 * Shows a diffed list of FrameSelector items as numbered, selectable frame cells whose images load
 * from a URL. onCreateViewHolder gives each holder a FrameSelectorCallback tied to this adapter.
 * onBindViewHolder loads the image, sets the one-based label and the activated state, and installs
 * a card click listener. On a click, that listener reads the holder's live adapter position and
 * hands the item and position to FrameSelectorClickListener, which invokes the holder's callback.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.animation.adapter.FrameSelector;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import layouts.LoadingChildBinding;

/**
 * Frame selector adapter
 *
 * A [ListAdapter] for [FrameSelector] items.
 *
 * @property onFrameSelected Callback invoked when frame item is selected.
 */
public final class FrameSelectorAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Receives the chosen FrameSelector together with its adapter position.
     */
    public final kotlin.jvm.functions.Function2 onFrameSelected;

    public FrameSelectorAdapter(kotlin.jvm.functions.Function2<? super FrameSelector, ? super Integer, ?> onFrameSelected) {
        super(DIFF_CALLBACK);
        this.onFrameSelected = onFrameSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FrameSelectorHolder holder = (FrameSelectorHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        Object o = getCurrentList().get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        FrameSelector selector = (FrameSelector) o;
        LoadingChildBinding binding = holder.binding;
        ImageView imageFrame = (ImageView) binding.imageFrame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageFrame, "imageFrame");
        util.ImageLoader.loadUrl(imageFrame, selector.getFrameUrl());
        MaterialTextView textPosition = (MaterialTextView) binding.textPosition;
        // The label uses the bind-time position plus one, so the first cell reads "1".
        textPosition.setText(String.valueOf(position + 1));
        textPosition.setActivated(selector.isSelected());
        View cardView = (MaterialCardView) binding.cardView;
        cardView.setActivated(selector.isSelected());
        // The listener looks up the holder's current position when clicked.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because items inserted or removed since this
                // bind shift it without rebinding this cell. NO_POSITION means the holder is no
                // longer tied to an adapter item, so the click is dropped.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                new FrameSelectorClickListener(holder, selector, current).onClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LoadingChildBinding binding = LoadingChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // Each new holder gets its own FrameSelectorCallback built from this adapter. Clicks
        // invoke that callback, not onFrameSelected directly.
        return new FrameSelectorHolder(binding, new FrameSelectorCallback(this, 0));
    }

    /**
     * One DiffCallback instance is shared by every FrameSelectorAdapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(6);
}
