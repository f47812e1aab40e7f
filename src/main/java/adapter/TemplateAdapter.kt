/*
 * Binds AnimationPack cards by setting the title text and loading previewImageUrl into the image.
 * Diffing uses a DiffCallback of kind 9, the same kind AnimationPackAdapter2 uses for this item
 * type. Unlike AnimationPackAdapter2, a click reports a position, so the caller looks the pack up
 * in its own list.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import animation.adapter.DiffCallback
import com.evnelia.animation.R
import com.evnelia.animation.model.AnimationPack

/**
 * The templates of one category as cards (cover and title); a tap hands the card's position to
 * onItemClick.
 */
@Suppress("UNCHECKED_CAST")
class TemplateAdapter(private val onItemClick: (Int) -> Unit) :
    ListAdapter<AnimationPack, TemplateAdapter.TemplateHolder>(DiffCallback(9) as DiffUtil.ItemCallback<AnimationPack>) {

    class TemplateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.requireViewById<ImageView>(R.id.imageAnimationPack)
        val title: TextView = view.requireViewById<TextView>(R.id.textTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder =
        TemplateHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_animation_pack, parent, false))

    override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
        val pack = getItem(position)
        holder.title.text = pack.title
        util.ImageLoader.loadUrl(holder.image, pack.previewImageUrl)
        // The position is read at tap time, and during a removal the NO_POSITION value (-1)
        // reaches onItemClick unchanged.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
