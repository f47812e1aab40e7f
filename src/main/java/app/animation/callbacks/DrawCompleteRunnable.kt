/*
 * Deferred action for the finished-drawing screen. Action 0 logs a back event, then pops back in
 * collection mode or goes to the main screen otherwise; any other action saves to the gallery.
 */
package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import util.AppUtils

class DrawCompleteRunnable(private val fragment: DrawCompleteFragment, private val action: Int) : Runnable {
  override fun run() {
    when (action) {
      0 -> {
        if (fragment.isCreateMode) {
          AppUtils.logEvent(fragment, "create_draw_complete_click_back", null)
        } else {
          AppUtils.logEvent(fragment, "draw_complete_click_back", null)
        }
        if (fragment.isCollectionMode) {
          AppUtils.popBackStack(fragment)
        } else {
          AppUtils.navigateToMain(fragment)
        }
      }
      else -> {
        fragment.saveToGallery()
      }
    }
  }
}
