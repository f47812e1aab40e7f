/*
 * Handles touches in one of three ways, chosen by the mode. Mode 0 drags a view inside a
 * LinearLayout by its margins, keeping the grab offset in the fragment's brushIndex and
 * eraserIndex, and consumes the event. Mode 1 times each tap for a TapHandler to flag double taps.
 * Any other mode hands the event to GestureHelper.
 */
package app.animation.callbacks

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import gesture.GestureHelper
import gesture.GestureTarget
import tap.TapHandler

internal class TouchHandler(
    private val target: Any,
    private val mode: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                val fragment = target as CreateAnimationFragment
                with(fragment) {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    // "and 255" equals MotionEvent.ACTION_MASK, which drops the pointer-index bits
                    // so multi-touch events still match.
                    when (event.action and 255) {
                        MotionEvent.ACTION_MOVE -> {
                            (v.layoutParams as LinearLayout.LayoutParams).apply {
                                // Subtracting the offset saved on DOWN keeps the view from jumping
                                // under the finger: DOWN at rawX 400 with leftMargin 100 stores
                                // 300, and MOVE to 450 sets leftMargin 150.
                                leftMargin = x - brushIndex
                                topMargin = y - eraserIndex
                                rightMargin = -250
                                bottomMargin = -250
                                v.layoutParams = this
                            }
                        }
                        MotionEvent.ACTION_DOWN -> (v.layoutParams as LinearLayout.LayoutParams).apply {
                            brushIndex = x - leftMargin
                            eraserIndex = y - topMargin
                        }
                    }
                    // The drag layout is invalidated on every event, not only on move.
                    binding!!.dragLayout.invalidate()
                    true
                }
            }
            1 -> {
                val coroutine = target as TapHandler

                // Unlike mode 0, the full action is compared here without masking.
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // only a tap within 300 ms of the previous one keeps the double-tap flag set
                        if ((System.currentTimeMillis() - coroutine.lastTapTime) !in 0L..300L) {
                            // A negative gap, such as after a clock change, is also outside the
                            // range and clears the flag.
                            coroutine.isDoubleTap = false
                        }
                        coroutine.handleTap()
                        // The flag is set and the time recorded after handleTap, so the next tap
                        // is measured from this one.
                        coroutine.isDoubleTap = true
                        coroutine.lastTapTime = System.currentTimeMillis()
                    }
                }
                // Returning false leaves the event to the view's own onTouchEvent.
                false
            }
            else -> GestureHelper.handleTouch(target as GestureTarget, v, event)
        }
    }
}
