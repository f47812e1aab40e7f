/*
 * Runs one of four back-navigation steps for DetailTemplateFragment, chosen by the integer code
 * given at construction. Codes 0 and 1 log the back click and pass AppUtils.showFullscreenAd a new
 * DetailBackAction carrying code 3 or 2, so the second step is a separate instance of this same
 * class.
 */
package app.ui.handlers

import com.evnelia.animation.ui.DetailTemplateFragment
import util.AppUtils

/**
 * Action codes: 0 and 1 pass AppUtils.showFullscreenAd a follow-up instance; 2 calls
 * AppUtils.popBackStack; every other value, including 3, empties the adapter list first.
 */
class DetailBackAction(
    private val fragment: DetailTemplateFragment,
    private val action: Int,
) : Runnable {

    override fun run() {
        // Example: code 1 logs, then hands over an instance with code 2, whose run only pops the
        // back stack and leaves the adapter untouched.
        when (action) {
            0 -> templateDrawingAction(fragment)
            1 -> backgroundAction(fragment)
            2 -> backAction(fragment)
            else -> selectTemplateAction(fragment)
        }
    }

    private fun backAction(fragment: DetailTemplateFragment) {
        AppUtils.popBackStack(fragment)
    }

    private fun templateDrawingAction(fragment: DetailTemplateFragment) {
        AppUtils.logEvent(fragment, "list_animation_click_back", null)
        AppUtils.showFullscreenAd(fragment, "full_back", DetailBackAction(
            fragment, 3
        )
        )
    }

    private fun backgroundAction(fragment: DetailTemplateFragment) {
        AppUtils.logEvent(fragment, "list_animation_click_back", null)
        AppUtils.showFullscreenAd(fragment, "full_back", DetailBackAction(
            fragment, 2
        )
        )
    }

    private fun selectTemplateAction(fragment: DetailTemplateFragment) {
        // clear the adapter before leaving
        fragment.adapter.submitList(emptyList())
        AppUtils.popBackStack(fragment)
    }

}
