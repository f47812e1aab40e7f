package gesture

import android.view.MotionEvent
import android.view.View

/** Something that handles the touches TouchHandler passes on. */
interface GestureTarget {
    /**
     * GestureHelper.handleTouch returns this result as it stands.
     */
    fun onGesture(view: View, event: MotionEvent): Boolean
}
