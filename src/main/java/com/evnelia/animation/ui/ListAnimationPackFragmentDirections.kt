/*
 * Builds the NavDirections for each action leaving the pack list, packing any arguments into a
 * Bundle under the keys the destination reads; callers hand the result to NavController.navigate.
 */
package com.evnelia.animation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evnelia.animation.R
import com.evnelia.animation.model.AnimationPack

/**
 * Navigation actions from ListAnimationPackFragment (res/xml/nav_graph.xml). The argument keys are
 * the ones the destinations read: "animationPack" and "title" (DetailTemplateFragmentArgs),
 * "animationPack" and "fps" (PreviewFragmentArgs).
 */
class ListAnimationPackFragmentDirections private constructor() {
    /**
     * One class serves every action because each factory fills its own Bundle before building it.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        @JvmStatic
        fun actionListAnimationPackFragmentToDetailTemplateFragment(args: Array<AnimationPack>, title: String): NavDirections {
            val bundle = Bundle()
            // The packs go in as a Parcelable array, so AnimationPack's CREATOR rebuilds them when
            // the destination reads the Bundle.
            bundle.putParcelableArray("animationPack", args)
            bundle.putString("title", title)
            return Action(R.id.action_listAnimationPackFragment_to_detailTemplateFragment, bundle)
        }

        @JvmStatic
        fun actionListAnimationPackFragmentToPreviewAnimationPackFragment(animationPack: AnimationPack): NavDirections {
            val bundle = Bundle()
            bundle.putParcelable("animationPack", animationPack)
            // The preview always opens at 6 frames per second, and callers cannot choose another
            // rate here.
            bundle.putInt("fps", 6)
            return Action(R.id.action_listAnimationPackFragment_to_previewFragment, bundle)
        }

        @JvmStatic
        fun actionListAnimationPackFragmentToDrawingActivity(): NavDirections =
            Action(R.id.action_listAnimationPackFragment_to_drawingActivity, Bundle())
    }
}
