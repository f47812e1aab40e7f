/*
 * Handles clicks on the animation detail screen, and the action code fixed at construction picks
 * the behaviour. Code 0 opens an exit confirmation dialog, codes 1 and 2 step the frame rate, and
 * any other code logs and navigates to drawing. The counter and the animation view's fps are
 * written together so they stay in step.
 */
package app.animation.callbacks

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.DetailAnimationFragment
import util.AppUtils

class DetailAnimationClickListener(private val fragment: DetailAnimationFragment, private val action: Int) :
  View.OnClickListener {
  override fun onClick(v: View) {
    when (action) {
      0 -> {
        AppUtils.logEvent(fragment, "detail_animation_click_back", null)
        AppUtils.logEvent(fragment, "draw_click_exit", null)
        // With type 1 the lambda pops the back stack, so confirming the dialog leaves the screen.
        val onConfirm = DetailAnimationLambda(fragment, 1)
        val dialog = ExitDrawingDialog()
        dialog.onConfirm = onConfirm
        dialog.show(fragment.childFragmentManager, null)
      }
      1 -> {
        val currentFps = fragment.binding.fpsCounter.value
        // Stops at the counter's maximum, so repeated taps never push fps past it.
        if (currentFps < fragment.binding.fpsCounter.maxValue) {
          fragment.binding.fpsCounter.value = currentFps + 1
          fragment.binding.animationView.fps = currentFps + 1
        }
      }
      2 -> {
        val currentFps = fragment.binding.fpsCounter.value
        if (currentFps > fragment.binding.fpsCounter.minValue) {
          fragment.binding.fpsCounter.value = currentFps - 1
          fragment.binding.animationView.fps = currentFps - 1
        }
      }
      else -> {
        AppUtils.logEvent(
          fragment,
          "detail_animation_click_drawing",
          hashMapOf(Pair("animation", fragment.animationPack.title), Pair("fps", fragment.binding.fpsCounter.value.toString()))
        )
        AppUtils.navigateTo(
          fragment, R.id.drawFragment,
          DrawFragmentArgs(fragment.animationPack, fragment.binding.animationView.fps).toBundle()
        )
      }
    }
  }
}
