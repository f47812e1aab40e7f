/*
 * Keeps the cover ImageView and title TextView that AnimationPackAdapter2 finds, so binds skip the
 * lookup. It also keeps the onItemClick callback. All three are final and set once, when the
 * adapter creates the holder.
 */
package animation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Card holder of AnimationPackAdapter2 (layout item_animation_pack). ClickListener kind 11 passes
 * the bound pack to onItemClick.
 */
public final class AnimationPackViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ImageView imageAnimationPack;
    public final TextView textTitle;
    /**
     * Every holder of one adapter gets the same callback, the adapter's own onItemClick.
     */
    public final Function1 onItemClick;

    public AnimationPackViewHolder(View itemView, ImageView imageAnimationPack, TextView textTitle, Function1 onItemClick) {
        super(itemView);
        this.imageAnimationPack = imageAnimationPack;
        this.textTitle = textTitle;
        this.onItemClick = onItemClick;
    }
}
