/*
 * Runs one of five fragment actions, picked by the mode fixed at construction, as a no-argument
 * callback that always returns a value. Mode 2 builds the frame list adapter and wires two more
 * callbacks into it: a mode-0 CreateAnimationSelectionLambda for frame picks, and a mode-1
 * instance of this class for adding frames.
 */
package app.animation.callbacks

import android.graphics.BitmapFactory
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import animation.adapter.ItemFrameAdapter as FrameListAdapter
import util.AppUtils

/**
 * Mode selects the action: 0 returns fps, 1 adds a frame, 2 builds the frame adapter, 3 calls
 * AppUtils.popBackStack, any other returns the name.
 */
internal class CreateAnimationLambda(
    private val fragment: CreateAnimationFragment,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            // The cast throws ClassCastException if the fragment's args are of any other type, and
            // the same holds in the else branch.
            0 -> (fragment.args as CreateAnimationFragmentArgs).fps
            1 -> {
                with(fragment) {
                    // The logged index is read only after addDrawingView returns, so it reflects
                    // any change that call makes to selectedFramePosition.
                    addDrawingView()
                    AppUtils.logEvent(
                        this,
                        "create_draw_create_frame", mapOf(
                            "index" to selectedFramePosition.toString()
                        )
                    )
                }
                // Side-effect branches still return Unit, because the function type must produce
                // an Any?.
                Unit
            }
            // The adapter receives the app icon bitmap, and its taps route back to this same
            // fragment.
            2 -> FrameListAdapter(
                BitmapFactory.decodeResource(fragment.resources, R.drawable.ic_icon_app),
                CreateAnimationSelectionLambda(fragment, 0),
                CreateAnimationLambda(fragment, 1)
            )
            3 -> {
                AppUtils.popBackStack(fragment)
                Unit
            }
            else -> (fragment.args as CreateAnimationFragmentArgs).name
        }
    }
}
