/*
 * Shows BrushParams styles through ListAdapter, which diffs each list given to setItems and
 * matches rows by id. Bind sets the icon resource and the activated state from isSelected, so a
 * new highlight shows only when a list with changed flags is submitted.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.animation.R
import data.BrushParams

/**
 * The brush styles of the brush settings, one icon each; a tap hands the style to onClick and the
 * picked one shows activated.
 */
class BrushTypeAdapter(private val onClick: (Any?) -> Any?) : ListAdapter<BrushParams, BrushTypeAdapter.Holder>(DIFF) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /** Replaces the shown styles. */
    fun setItems(items: List<BrushParams>) {
        /**
         * ListAdapter ignores a list that is the same instance as the current one, so a change
         * shows only when a new list is passed.
         */
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_brush_type, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.image.setImageResource(item.iconRes)
        holder.image.isActivated = item.isSelected
        holder.image.setOnClickListener { onClick(item) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<BrushParams>() {
            // Rows are matched by id, and equality then decides whether a matched row rebinds.
            override fun areItemsTheSame(oldItem: BrushParams, newItem: BrushParams) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: BrushParams, newItem: BrushParams) = oldItem == newItem
        }
    }
}
