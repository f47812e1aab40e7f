package app.ui.handlers

import com.evnelia.animation.ui.DetailTemplateFragment
import util.k_2

/**
 * Action codes: 0 and 1 pass k_2.v a follow-up instance; 2 calls k_2.l; every other value,
 * including 3, empties the adapter list first.
 */
class DetailBackAction(
    private val fragment: DetailTemplateFragment,
    private val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> templateDrawingAction(fragment)
            1 -> backgroundAction(fragment)
            2 -> backAction(fragment)
            else -> selectTemplateAction(fragment)
        }
    }

    private fun backAction(fragment: DetailTemplateFragment) {
        k_2.l(fragment)
    }

    private fun templateDrawingAction(fragment: DetailTemplateFragment) {
        k_2.A(fragment, "list_animation_click_back", null)
        k_2.v(fragment, "full_back", DetailBackAction(
            fragment, 3
        )
        )
    }

    private fun backgroundAction(fragment: DetailTemplateFragment) {
        k_2.A(fragment, "list_animation_click_back", null)
        // Follow-up code 2 skips the adapter clearing that code 3 does.
        k_2.v(fragment, "full_back", DetailBackAction(
            fragment, 2
        )
        )
    }

    private fun selectTemplateAction(fragment: DetailTemplateFragment) {
        // clear the adapter before leaving
        fragment.adapter.submitList(emptyList())
        k_2.l(fragment)
    }

}
