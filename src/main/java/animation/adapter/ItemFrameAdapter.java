/*
 * Shows a mixed list of ItemFrame entries: ItemFrameAnimation items become frame cells, and every
 * other entry becomes an "add more" card. getItemViewType maps the item's class to view type 1 or
 * 0, and onCreateViewHolder builds an AnimationFrameHolder or a CardViewHolder from that type.
 * onBindViewHolder checks both holder and item before binding. A frame cell gets an image, its
 * stored position as the label (shown without adding one) and its selected state; an add-more card
 * only gets a click listener.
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
import com.evnelia.animation.R;
import com.evnelia.animation.model.ItemFrame;
import com.evnelia.animation.model.ItemFrameAnimation;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.animation.callbacks.CreateAnimationLambda;
import app.animation.callbacks.CreateAnimationSelectionLambda;
import layouts.AddMoreFrameBinding;
import layouts.LoadingChildBinding;

/**
 * Item frame adapter
 *
 * A [ListAdapter] for the list of [ItemFrame] objects: an [ItemFrameAnimation] is shown as a frame,
 * any other item as the "add more" button.
 *
 * @property backgroundBitmap The background bitmap for frames.
 * @property onFrameClick Callback invoked when a frame is clicked.
 * @property onAddMoreClick Callback invoked when the "add more" button is clicked.
 */
public final class ItemFrameAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Handed to every AnimationFrameHolder this adapter creates.
     */
    public final Bitmap backgroundBitmap;
    public final kotlin.jvm.functions.Function1 onFrameClick;
    /**
     * Handed to each CardViewHolder created for the add-more card.
     */
    public final kotlin.jvm.functions.Function0 onAddMoreClick;

    public ItemFrameAdapter(Bitmap backgroundBitmap, kotlin.jvm.functions.Function1 onFrameClick, kotlin.jvm.functions.Function0 onAddMoreClick) {
        super(DIFF_CALLBACK);
        this.backgroundBitmap = backgroundBitmap;
        this.onFrameClick = onFrameClick;
        this.onAddMoreClick = onAddMoreClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for ItemFrameAnimation and 0 otherwise. onCreateViewHolder tests for exactly
        // these values, so the two methods must change together.
        return getCurrentList().get(position) instanceof ItemFrameAnimation ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ItemFrame frame = (ItemFrame) getCurrentList().get(position);
        // An AnimationFrameHolder paired with a non-animation item is left unbound. A
        // CardViewHolder gets its click listener whatever the item is.
        if (holder instanceof AnimationFrameHolder && (frame instanceof ItemFrameAnimation)) {
            AnimationFrameHolder frameHolder = (AnimationFrameHolder) holder;
            ItemFrameAnimation animation = (ItemFrameAnimation) frame;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "frameAnimation");
            Bitmap bitmap = animation.getBitmap();
            LoadingChildBinding binding = frameHolder.binding;
            // Without a bitmap, the white-square drawable is decoded from resources instead; this
            // needs MainApplication.appContext to be set already.
            if (bitmap == null) {
                Context context = MainApplication.appContext;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                Bitmap fallback = android.graphics.BitmapFactory.decodeResource(context.getResources(), com.evnelia.animation.R.drawable.bg_white_square);
                ((ImageView) binding.imageFrame).setImageBitmap(fallback);
            } else {
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(((ImageView) binding.imageFrame).getContext());
                // The bitmap is loaded with DiskCacheStrategy.NONE, so Glide writes nothing for it
                // to disk.
                Bitmap animBitmap = animation.getBitmap();
                com.bumptech.glide.RequestBuilder requestBuilder = requestManager.as(Drawable.class).load(animBitmap);
                com.bumptech.glide.load.engine.DiskCacheStrategy cropOptions = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
                requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cropOptions)).into((ImageView) binding.imageFrame);
            }
            ((MaterialTextView) binding.textPosition).setText(String.valueOf(animation.getPosition()));
            ((MaterialCardView) binding.cardView).setActivated(animation.isSelected());
            ((MaterialTextView) binding.textPosition).setActivated(animation.isSelected());
            ((ConstraintLayout) binding.root).setOnClickListener(new ClickListener(5, frameHolder, animation));
        } else if (holder instanceof CardViewHolder) {
            CardViewHolder cardHolder = (CardViewHolder) holder;
            // The add-more card's click goes through a HolderClickListener built with this holder.
            cardHolder.binding.card.setOnClickListener(new click.HolderClickListener(cardHolder, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // View type 0 inflates the add-more layout by hand, with attachToRoot false so that
        // RecyclerView can add the view itself.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_add_more, parent, false);
            int missingId = R.id.imageFrame;
            // The layout must contain an imageFrame child. If it is missing, the exception below
            // names that resource ID.
            ImageView imageFrame = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageFrame);
            if (imageFrame != null) {
                AddMoreFrameBinding binding = new AddMoreFrameBinding((MaterialCardView) view, imageFrame, 1);
                holder = new CardViewHolder(binding, onAddMoreClick);
            } else {
                String name = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        } else {
            // View type 1 uses the frame-cell binding and receives the background bitmap and the
            // frame click callback.
            LoadingChildBinding binding2 = LoadingChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new AnimationFrameHolder(binding2, backgroundBitmap, onFrameClick);
        }
        return holder;
    }

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(5);
}
