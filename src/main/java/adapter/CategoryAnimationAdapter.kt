/*
 * Binds CategoryAnimationPackV12 items by loading each previewUrl into the card image and wiring a
 * click that passes the bound category. Diffing comes from the shared DiffCallback of kind 10,
 * cast to this item type, so the fields it compares are set inside that class.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import animation.adapter.DiffCallback
import com.evnelia.animation.model.CategoryAnimationPackV12
import databinding.ItemCategoryBinding

/**
 * The categories of the new pack list as cover cards; a tap hands the category to
 * onCategorySelected.
 */
@Suppress("UNCHECKED_CAST")
class CategoryAnimationAdapter(private val onCategorySelected: (CategoryAnimationPackV12) -> Unit) :
    ListAdapter<CategoryAnimationPackV12, CategoryAnimationAdapter.CategoryHolder>(
        DiffCallback(10) as DiffUtil.ItemCallback<CategoryAnimationPackV12>
    ) {

    class CategoryHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder =
        CategoryHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = getItem(position)
        util.ImageLoader.loadUrl(holder.binding.imageView, category.previewUrl)
        /**
         * The listener captures the category bound now, and each rebind replaces it, so a recycled
         * card reports its current category.
         */
        holder.itemView.setOnClickListener { onCategorySelected(category) }
    }
}
