package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.animation.R
import data.LocalImageItem

/**
 * The device's pictures in the photo sheet; a tap hands the picture to onClick and the picked one
 * shows activated.
 */
class ImageAdapter(private val onClick: (Any?) -> Any?) : ListAdapter<LocalImageItem, ImageAdapter.Holder>(DIFF) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /** Shows a list the sheet's view model posted (a list of LocalImageItem). */
    @Suppress("UNCHECKED_CAST")
    fun submitList(list: Any?) {
        /**
         * A null list clears the adapter.
         */
        submitList(list as List<LocalImageItem>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        util.ImageLoader.loadPath(holder.image, item.path)
        holder.image.isActivated = item.selected
        // The bound item itself is handed to onClick, not its position.
        holder.image.setOnClickListener { onClick(item) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<LocalImageItem>() {
            // Items match by file path.
            override fun areItemsTheSame(oldItem: LocalImageItem, newItem: LocalImageItem) = oldItem.path == newItem.path
            // Always false, so every item kept across a submit is rebound and its activated state
            // shown again.
            override fun areContentsTheSame(oldItem: LocalImageItem, newItem: LocalImageItem) = false
        }
    }
}
