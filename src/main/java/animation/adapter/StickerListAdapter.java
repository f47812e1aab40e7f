/*
 * Shows a diffed list of AnimationPackItem stickers as cards. Each card's image is loaded from the
 * item's url, and its activated state follows the item's selected flag. Each new StickerHolder
 * carries onStickerClick, and each bind attaches a ClickListener that holds the holder and the
 * item.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.attrs.MultiCallback;
import data.AnimationPackItem;
import layouts.ItemCategoryBinding;

public final class StickerListAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Stored only so that it can be passed into each StickerHolder.
     */
    public final kotlin.jvm.functions.Function1 onStickerClick;

    public StickerListAdapter(MultiCallback onStickerClick) {
        super(DIFF_CALLBACK);
        this.onStickerClick = onStickerClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerHolder holder = (StickerHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        Object o = getCurrentList().get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        AnimationPackItem animationPackItem = (AnimationPackItem) o;
        ItemCategoryBinding binding = holder.binding;
        // The activated state is set on every bind, so a recycled card does not keep the previous
        // item's selection.
        binding.card.setActivated(animationPackItem.selected);
        ImageView imageviewSticker = binding.imageviewSticker;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageviewSticker, "imageviewSticker");
        util.ImageLoader.loadUrl(imageviewSticker, animationPackItem.url);
        // Each bind creates a new listener for this item, which replaces the card's previous
        // listener.
        ClickListener listener = new ClickListener(14, holder, animationPackItem);
        binding.card.setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new StickerHolder(binding, onStickerClick);
    }

    /**
     * One DiffCallback instance is shared by every StickerListAdapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(18);
}
