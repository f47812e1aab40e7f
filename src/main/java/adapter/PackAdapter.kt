/*
 * Binds CategoryAnimationPack rows with the title, the size of listAnimationPack as the count
 * text, and the preview of the first pack. The inline diff callback matches rows by title. A click
 * reports the position read at tap time, not at bind time, so the caller maps it back to its own
 * list.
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
import com.evnelia.animation.R
import com.evnelia.animation.model.CategoryAnimationPack

/**
 * The categories of the old pack list as rows (cover of the first pack, title, pack count); a tap
 * hands the row's position to onPackSelected.
 */
class PackAdapter(private val onPackSelected: (Int) -> Unit) :
    ListAdapter<CategoryAnimationPack, PackAdapter.PackHolder>(object : DiffUtil.ItemCallback<CategoryAnimationPack>() {
        override fun areItemsTheSame(oldItem: CategoryAnimationPack, newItem: CategoryAnimationPack) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: CategoryAnimationPack, newItem: CategoryAnimationPack) = oldItem == newItem
    }) {

    class PackHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if an id is missing from item_animation_pack_old, so a layout
         * mismatch fails when the holder is created rather than at bind.
         */
        val image: ImageView = view.requireViewById<ImageView>(R.id.imageAnimationPack)
        val title: TextView = view.requireViewById<TextView>(R.id.textTitle)
        val count: TextView = view.requireViewById<TextView>(R.id.textNumberFrame)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackHolder =
        PackHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_animation_pack_old, parent, false))

    override fun onBindViewHolder(holder: PackHolder, position: Int) {
        val category = getItem(position)
        holder.title.text = category.title
        holder.count.text = category.listAnimationPack.size.toString()
        // With an empty pack list no load runs, and the image view keeps whatever content it
        // already shows.
        category.listAnimationPack.firstOrNull()?.let { util.ImageLoader.loadUrl(holder.image, it.previewImageUrl) }
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is being removed,
        // and the callback receives that value unchanged.
        holder.itemView.setOnClickListener { onPackSelected(holder.bindingAdapterPosition) }
    }
}
