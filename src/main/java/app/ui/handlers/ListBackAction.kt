package app.ui.handlers

import com.evnelia.animation.ui.ListAnimationPackFragment
import util.k_2

class ListBackAction(
    private val fragment: ListAnimationPackFragment,
    private val action: Int
) : Runnable {

    /**
     * Both codes log the same event and call k_2.l, so every action value behaves identically.
     */
    override fun run() {
        when (action) {
            0 -> backAction(fragment)
            else -> backAction2(fragment)
        }
    }

    private fun backAction(listAnimationPackFragment: ListAnimationPackFragment) {
        k_2.A(listAnimationPackFragment, "list_animation_click_back", null)
        k_2.l(listAnimationPackFragment)
    }

    private fun backAction2(listAnimationPackFragment: ListAnimationPackFragment) {
        k_2.A(listAnimationPackFragment, "list_animation_click_back", null)
        k_2.l(listAnimationPackFragment)
    }

}
