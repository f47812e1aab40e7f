package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import util.k_2

class DrawCompleteRunnable(private val fragment: DrawCompleteFragment, private val action: Int) : Runnable {
  override fun run() {
    when (action) {
      0 -> {
        if (fragment.isCreateMode) {
          k_2.A(fragment, "create_draw_complete_click_back", null)
        } else {
          k_2.A(fragment, "draw_complete_click_back", null)
        }
        // Collection mode pops one screen back; otherwise the user goes home.
        if (fragment.isCollectionMode) {
          k_2.l(fragment)
        } else {
          k_2.m(fragment)
        }
      }
      else -> {
        fragment.saveToGallery()
      }
    }
  }
}
