/*
 * Runs one of two fragment actions chosen by an integer code. Code 0 subscribes to the sticker
 * view model's secondary bitmaps. Any other code logs the back and exit events and opens an
 * exit-confirmation dialog.
 */
package app.animation.callbacks

import app.lambdas.SwitchLambda
import app.observers.ObserverAdapter
import com.evnelia.animation.ui.createanimation.DetailAnimationFragment
import app.animation.viewmodel.StickerViewModel

class DetailAnimationRunnable(
    val fragment: DetailAnimationFragment,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // The subscription uses viewLifecycleOwner, so it lasts only as long as the
                // fragment's view. The cast throws if framesViewModel is not a StickerViewModel.
                val initialValue = DetailAnimationFragment.INITIAL_VALUE
                (fragment.framesViewModel as StickerViewModel).secondaryBitmaps.observe(
                    fragment.viewLifecycleOwner,
                    ObserverAdapter(14, SwitchLambda(fragment, 22))
                )
            }
            else -> {
                val initialValue2 = DetailAnimationFragment.INITIAL_VALUE
                util.AppUtils.logEvent(fragment, "detail_animation_click_back", null)
                util.AppUtils.logEvent(fragment, "draw_click_exit", null)
                val backCallback = DetailAnimationLambda(fragment, 1)
                val exitDialog = ExitDrawingDialog()
                // The callback runs only when the user confirms, so cancelling the dialog leaves
                // the fragment unchanged.
                exitDialog.onConfirm = backCallback
                exitDialog.show(fragment.childFragmentManager, null)
            }
        }
    }
}
