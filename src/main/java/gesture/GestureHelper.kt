package gesture

import android.view.MotionEvent
import android.view.View

/** Hands a touch to its gesture target. */
object GestureHelper {
    /**
     * The target's return value is handed back unchanged.
     */
    @JvmStatic
    fun handleTouch(target: GestureTarget, view: View, event: MotionEvent): Boolean = target.onGesture(view, event)
}
