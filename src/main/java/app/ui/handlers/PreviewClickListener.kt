/*
 * Click listener that handles the drawing and back clicks of PreviewFragment, chosen by the code
 * given at construction.
 */
package app.ui.handlers

import android.view.View
import com.evnelia.animation.ui.PreviewFragment
import util.AppUtils

class PreviewClickListener(
    private val fragment: PreviewFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Action 0 logs and hands AppUtils.showFullscreenAd a PreviewActions with code 1; any other
     * value stops the animation before calling AppUtils.popBackStack.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                animationDrawAction(fragment)
            }
            else -> {
                animationGoBackAction(fragment)
            }
        }
    }

    private fun animationDrawAction(previewFragment: PreviewFragment) {
        // The event records the pack title and the frame rate converted with toString, so both
        // parameter values are strings.
        AppUtils.logEvent(previewFragment, "detail_animation_click_drawing", mapOf(
            "animation" to previewFragment.animationPack.title,
            "fps" to previewFragment.frameRate.toString()
        ))
        AppUtils.showFullscreenAd(previewFragment, "full_draw", PreviewActions(previewFragment, 1))
    }

    private fun animationGoBackAction(previewFragment: PreviewFragment) {
        AppUtils.logEvent(previewFragment, "detail_animation_click_back", null)
        // The preview animation is stopped before the back stack is popped, while the fragment's
        // binding is still reachable.
        previewFragment.binding.animationViewPreview.stopAnimation()
        AppUtils.popBackStack(previewFragment)
    }

}
