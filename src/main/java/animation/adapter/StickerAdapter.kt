package animation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.animation.R
import data.StickerModel

/**
 * The stickers of one sticker category page; a tap hands the sticker to onClick and the picked one
 * shows activated.
 */
class StickerAdapter(private val onClick: (StickerModel) -> Unit) : RecyclerView.Adapter<StickerAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private var items: List<StickerModel> = emptyList()

    /** Replaces the shown stickers; null shows none. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>?) {
        /**
         * Elements must be StickerModel; the cast is unchecked, so a wrong element type throws
         * only when bind reads it.
         */
        items = (list ?: emptyList<StickerModel>()) as List<StickerModel>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        util.ImageLoader.loadUrl(holder.image, item.url)
        // Set on every bind so a recycled view never keeps another sticker's pick.
        holder.image.isActivated = item.selected
        holder.image.setOnClickListener {
            // Changes the shared models in place: every sticker equal to the tapped one is marked,
            // the rest cleared.
            items.forEach { it.selected = it == item }
            notifyDataSetChanged()
            // Runs after the redraw is requested, so the new pick is already set.
            onClick(item)
        }
    }
}
