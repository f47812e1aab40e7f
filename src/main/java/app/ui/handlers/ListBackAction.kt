/*
 * Handles a back click from ListAnimationPackFragment as a Runnable selected by code.
 */
package app.ui.handlers

import com.evnelia.animation.ui.ListAnimationPackFragment
import util.AppUtils

class ListBackAction(
    private val fragment: ListAnimationPackFragment,
    private val action: Int
) : Runnable {

    /**
     * Both codes log the same event and call AppUtils.popBackStack, so every action value behaves
     * identically.
     */
    override fun run() {
        // The code is only stored and compared here; since both branches match, changing it has no
        // visible effect until one of the two methods is edited.
        when (action) {
            0 -> backAction(fragment)
            else -> backAction2(fragment)
        }
    }

    private fun backAction(listAnimationPackFragment: ListAnimationPackFragment) {
        // Logs under the same event name as DetailBackAction, so back clicks from both screens
        // share one event.
        AppUtils.logEvent(listAnimationPackFragment, "list_animation_click_back", null)
        AppUtils.popBackStack(listAnimationPackFragment)
    }

    private fun backAction2(listAnimationPackFragment: ListAnimationPackFragment) {
        AppUtils.logEvent(listAnimationPackFragment, "list_animation_click_back", null)
        AppUtils.popBackStack(listAnimationPackFragment)
    }

}
