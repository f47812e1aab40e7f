package click

import android.view.View
import animation.adapter.CardViewHolder

/**
 * A tap on the "add more" tile of a frame strip: runs the holder's onAddMoreClick. kind only tells
 * the call sites apart.
 */
class HolderClickListener(private val holder: CardViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind does not change the call; every tap runs onAddMoreClick.
        holder.onAddMoreClick.invoke()
    }
}
