package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.animation.R
import data.AnimationPackItem

/**
 * The shapes of the shape sheet; a tap hands the shape to onClick and the picked one shows
 * activated.
 */
class ShapeAdapter(private val onClick: (Any?) -> Any?) : ListAdapter<AnimationPackItem, ShapeAdapter.Holder>(DIFF) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /** Shows a list the sheet's view model posted (a list of AnimationPackItem). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("submitPosted")
    fun submitList(list: List<Any?>) {
        /**
         * Named submitPosted on the JVM because, once erased, it would clash with ListAdapter's
         * submitList(List).
         */
        submitList(list as List<AnimationPackItem>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // Shapes load from their url, not a local path.
        util.ImageLoader.loadUrl(holder.image, item.url)
        holder.image.isActivated = item.selected
        holder.image.setOnClickListener { onClick(item) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<AnimationPackItem>() {
            // Items match by url, which TextFont also hands on as the shape's path.
            override fun areItemsTheSame(oldItem: AnimationPackItem, newItem: AnimationPackItem) = oldItem.url == newItem.url
            // Always false, so every item kept across a submit is rebound and its activated state
            // shown again.
            override fun areContentsTheSame(oldItem: AnimationPackItem, newItem: AnimationPackItem) = false
        }
    }
}
