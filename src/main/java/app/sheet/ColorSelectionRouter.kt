/*
 * Serves as the single item callback for the settings sheets and picks the target method by kind:
 * 0 goes to the background, 1 to the brush type, 2 to 4 to the colors of the brush, bucket and
 * text sheets, and anything else to a text font. The owner and the item are cast to match, so a
 * mismatched kind throws ClassCastException.
 */
package app.sheet

import app.ui.binding.ViewBindingDialogFragment
import com.evnelia.animation.model.BackgroundModel
import data.BrushParams as BrushType
import model.BackgroundType as ColorState
import model.AnimationItem as TextFont

class ColorSelectionRouter(private val kind: Int, private val owner: ViewBindingDialogFragment<*>) :
    (Any?) -> Unit {
    fun selectColor(item: ColorState) {
        when (kind) {
            2 -> (owner as BrushSettingFragment).onClickColor(item)
            3 -> (owner as BucketSettingFragment).onClickColor(item)
            else -> (owner as TextSettingFragment).onClickColor(item)
        }
    }

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> (owner as BackgroundBottomSheet).onBackgroundClicked(item as BackgroundModel)
            1 -> (owner as BrushSettingFragment).onBrushTypeClick(item as BrushType)
            2, 3, 4 -> selectColor(item as ColorState)
            else -> (owner as TextSettingFragment).onTextFontClick(item as TextFont)
        }
    }
}
