/*
 * Creates an AnimationPackViewHolder from item_animation_pack, finding the cover and title views
 * once per holder. On bind it sets the title, loads previewImageUrl, and attaches a ClickListener
 * of kind 11 that holds the holder and the bound pack. DIFF_CALLBACK is one static DiffCallback(9)
 * shared by every instance of this adapter.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.animation.R;
import com.evnelia.animation.model.AnimationPack;

import kotlin.jvm.functions.Function1;

/**
 * Pack cards (cover and title) for the home rows, the category pages and the template lists; a tap
 * hands the pack to onItemClick.
 */
public final class AnimationPackAdapter2 extends ListAdapter<AnimationPack, AnimationPackViewHolder> {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(9);
    public final Function1 onItemClick;

    public AnimationPackAdapter2(Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public AnimationPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animation_pack, parent, false);
        // The views are looked up once here, so each bind only sets values on them.
        ImageView image = view.findViewById(R.id.imageAnimationPack);
        TextView title = view.findViewById(R.id.textTitle);
        return new AnimationPackViewHolder(view, image, title, onItemClick);
    }

    @Override
    public void onBindViewHolder(AnimationPackViewHolder holder, int position) {
        AnimationPack pack = getItem(position);
        holder.textTitle.setText(pack.getTitle());
        util.ImageLoader.loadUrl(holder.imageAnimationPack, pack.getPreviewImageUrl());
        // Each bind attaches a new listener that captures this pack, so a recycled card reports
        // the item it currently shows.
        holder.itemView.setOnClickListener(new ClickListener(11, holder, pack));
    }
}
