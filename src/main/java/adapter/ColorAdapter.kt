/*
 * Items are typed Any so that one adapter can serve both BackgroundType classes. colorOf and
 * selectedOf pick the color and the selected flag by runtime type, and any other type gives color
 * 0 and not selected. setItems drops nulls before submitList, because the rows hold non-null
 * items. Bind tints the swatch with the color and sets the activated state from the flag.
 */
package adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.animation.R

/**
 * A row of color swatches; a tap hands the swatch's item to onClick. Items are color choices
 * (model.BackgroundType, or data.BackgroundType from the text color list); the picked one shows
 * activated.
 */
open class ColorAdapter(private val onClick: (Any?) -> Any?) : ListAdapter<Any, ColorAdapter.Holder>(DIFF) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /** Replaces the shown colors. */
    fun setItems(items: List<Any?>) {
        /**
         * filterNotNull returns a new list on every call, so submitList never skips it as the same
         * instance.
         */
        submitList(items.filterNotNull())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.image.imageTintList = ColorStateList.valueOf(colorOf(item))
        holder.image.isActivated = selectedOf(item)
        holder.image.setOnClickListener { onClick(item) }
    }

    companion object {
        /**
         * Any other item yields 0, which as an ARGB color is fully transparent.
         */
        fun colorOf(item: Any?): Int = when (item) {
            is model.BackgroundType -> item.color
            is data.BackgroundType -> item.color
            else -> 0
        }

        fun selectedOf(item: Any?): Boolean = when (item) {
            is model.BackgroundType -> item.isSelected
            is data.BackgroundType -> item.isSelected
            else -> false
        }

        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Items with equal colors count as the same row even when they come from different
            // classes, and equality then decides whether that row rebinds.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = colorOf(oldItem) == colorOf(newItem)
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
