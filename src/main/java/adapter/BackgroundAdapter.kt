/*
 * Shows BackgroundModel items through ListAdapter, which diffs each submitted list against the
 * previous one and rebinds only the rows that changed. Each bind loads the picture by path, sets
 * the activated state from isSelected, and installs a click listener that holds the bound item.
 * The highlight is read only from the items, so a caller moves the pick by submitting a new list
 * with the flags changed.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.animation.R
import com.evnelia.animation.model.BackgroundModel

/**
 * The backgrounds a project can use, one picture each; a tap hands the background to onClick and
 * the picked one shows activated.
 */
open class BackgroundAdapter(private val onClick: (Any?) -> Any?) : ListAdapter<BackgroundModel, BackgroundAdapter.Holder>(DIFF) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_background, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        util.ImageLoader.loadPath(holder.image, item.link)
        holder.image.isActivated = item.isSelected
        holder.image.setOnClickListener { onClick(item) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<BackgroundModel>() {
            // The link is the row's identity, so an item whose only change is isSelected keeps its
            // row and is just rebound.
            override fun areItemsTheSame(oldItem: BackgroundModel, newItem: BackgroundModel) = oldItem.link == newItem.link
            override fun areContentsTheSame(oldItem: BackgroundModel, newItem: BackgroundModel) = oldItem == newItem
        }
    }
}
