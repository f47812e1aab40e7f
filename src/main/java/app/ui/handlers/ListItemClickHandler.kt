/*
 * Turns an item click in ListAnimationPackFragment into an analytics event and a navigation, with
 * the expected item type chosen by variant. Variant 0 expects an AnimationPack and opens
 * detailAnimationFragment with its arguments. Any other variant expects a CategoryAnimationPackV12
 * and opens detailTemplateFragment with the category's packs and title.
 */
package app.ui.handlers

import app.animation.callbacks.DetailAnimationFragmentArgs
import com.evnelia.animation.R
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.model.CategoryAnimationPackV12
import com.evnelia.animation.ui.ListAnimationPackFragment
import util.AppUtils

class ListItemClickHandler(
    private val receiver: ListAnimationPackFragment,
    private val variant: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (variant) {
            // The cast is not checked against the variant, so an item of the other type throws
            // ClassCastException.
            0 -> onClickItem(
                value as (AnimationPack),
                this.receiver
            )

            else -> onClickItemV12(
                value as (CategoryAnimationPackV12),
                this.receiver
            )
        }
    }

    private fun onClickItem(item: AnimationPack, listAnimationPackFragment: ListAnimationPackFragment) {
        // The event is logged before AppUtils.navigateTo and carries the item title.
        AppUtils.logEvent(
            listAnimationPackFragment, "list_animation_select_animation", mapOf(
                "animation" to item.title
            )
        )
        AppUtils.navigateTo(
            listAnimationPackFragment, R.id.detailAnimationFragment, DetailAnimationFragmentArgs(item).toBundle()
        )
    }

    private fun onClickItemV12(item: CategoryAnimationPackV12, listAnimationPackFragment: ListAnimationPackFragment) {
        AppUtils.logEvent(
            listAnimationPackFragment, "list_animation_select_animation", mapOf(
                "animation" to item.title
            )
        )
        // The category's pack list is converted to an array because DetailTemplateFragmentArgs
        // stores Array<AnimationPack>, which it writes to the bundle as a parcelable array.
        AppUtils.navigateTo(
            listAnimationPackFragment, R.id.detailTemplateFragment, DetailTemplateFragmentArgs(item.listAnimationPack.toTypedArray(), item.title).toBundle()
        )
    }

}
