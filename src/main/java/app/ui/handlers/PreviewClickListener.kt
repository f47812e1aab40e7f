package app.ui.handlers

import android.view.View
import com.evnelia.animation.ui.PreviewFragment
import util.k_2

class PreviewClickListener(
    private val fragment: PreviewFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Action 0 logs and hands k_2.v a PreviewActions with code 1; any other value stops the
     * animation before calling k_2.l.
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
        k_2.A(previewFragment, "detail_animation_click_drawing", mapOf(
            "animation" to previewFragment.animationPack.title,
            "fps" to previewFragment.frameRate.toString()
        ))
        k_2.v(previewFragment, "full_draw", PreviewActions(previewFragment, 1))
    }

    private fun animationGoBackAction(previewFragment: PreviewFragment) {
        k_2.A(previewFragment, "detail_animation_click_back", null)
        previewFragment.binding.animationViewPreview.stopAnimation()
        k_2.l(previewFragment)
    }

}
