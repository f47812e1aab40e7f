/*
 * Runnable that leaves the background chooser by popping the given fragment's back stack.
 */
package callbacks

import com.evnelia.animation.ui.background.ChooseBackgroundFragment

import util.AppUtils

class BackgroundRunnable(val fragment: ChooseBackgroundFragment, val type: Int) : Runnable {
    override fun run() {
        // Both branches pop the back stack, so type has no effect.
        when (type) {
            0 -> {
                AppUtils.popBackStack(fragment)
            }
            else -> {
                AppUtils.popBackStack(fragment)
            }
        }
    }
}
