/*
 * Reacts to sticker changes, and the mode decides which fragment type the target must be. Mode 0
 * hides the trash view of a CreateAnimationFragment, and any other mode logs an event named from
 * the sticker type key plus "_scale_item" for a DrawFragment.
 */
package app.animation.callbacks

import android.view.View
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import com.evnelia.animation.ui.createanimation.DrawFragment
import util.AppUtils
import stickers.StickerItem
import stickers.StickerListener

internal class StickerActionListener(
    private val target: ThemedBindingFragment<*>,
    private val mode: Int
) : StickerListener {
    override fun onStickerChanged(sticker: StickerItem) {
        when (mode) {
            0 -> {
                (target as CreateAnimationFragment).binding.trash.visibility =
                    View.GONE
            }
            else -> {
                // A target that is not a DrawFragment makes this cast throw.
                AppUtils.logEvent(target as DrawFragment, sticker.stickerType.key + "_scale_item", null)
            }
        }
    }
}
