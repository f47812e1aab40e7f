/*
 * Runs one of two preview-screen actions picked by the action code: 0 logs a back click, stops the
 * animation and pops the back stack; any other code opens the draw screen with the animation pack
 * and frame rate.
 */
package app.ui.handlers

import androidx.navigation.navOptions
import com.evnelia.animation.R
import com.evnelia.animation.ui.PreviewFragment
import common.findNavController
import util.AppUtils
import app.animation.callbacks.DrawFragmentArgs

class PreviewActions(val previewFragment: PreviewFragment, val action: Int) : Runnable {
    override fun run() {
       when (action) {
           0 -> {
               previewFragment.apply {
                   AppUtils.logEvent(this, "detail_animation_click_back", null)
                   binding.animationViewPreview.stopAnimation()
                   AppUtils.popBackStack(this)
               }
           }
           else -> {
               previewFragment.apply {
                   val bundle = DrawFragmentArgs(animationPack, frameRate).toBundle()
                   activity?.let {
                       try {
                           // Popping up to previewFragment inclusively removes the preview from
                           // the back stack, so back from drawing skips it; navigation errors are
                           // only printed.
                           findNavController(it).navigate(
                               R.id.drawFragment,
                               bundle,
                               navOptions { popUpTo(R.id.previewFragment) { inclusive = true } }
                           )
                       } catch (e: Exception) {
                           e.printStackTrace()
                       }
                   }
               }
           }
       }
    }
}
