/*
 * One class serves three callback roles, and delegate and key are read differently in each. As an
 * accessibility command it sets a side sheet's state to key. As a listener event it forwards a
 * timeline change with key as the reason. As a draw listener it treats delegate as a DrawFragment
 * and key as a frame index. Each role casts delegate, so a delegate of the wrong type throws
 * ClassCastException.
 */
package app.animation.callbacks

import android.view.View
import com.evnelia.animation.ui.createanimation.DrawFragment
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Player.Listener

class IndexedCallback(val delegate: Any, val key: Int) : oi.g_2, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, androidx.core.view.accessibility.AccessibilityViewCommand {
    override fun perform(view: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        (delegate as SideSheetBehavior<*>).setState(key)
        return true
    }

    override fun invoke(listener: Any) {
        (listener as Listener).onTimelineChanged(delegate as Timeline, key)
    }

    override fun onDraw() {
        val fragment = delegate as DrawFragment
        // Every stroke sets exporting and refreshes the undo and redo state, whether or not the
        // frame's flag is set.
        fragment.exporting = true
        fragment.updateUndoRedoState()
        val frameIndex = key
        // The frameReady flag makes the event log only once per frame until something sets it back
        // to true. The name counts from one, so key 0 logs draw_frame_1_drawing.
        if (fragment.frameReady[frameIndex]) {
            val eventName = "draw_frame_${frameIndex + 1}_drawing"
            val animationPack = fragment.animationPack
            val animationName = animationPack.title
            util.AppUtils.logEvent(fragment, eventName, hashMapOf("animation" to animationName))
            fragment.frameReady[frameIndex] = false
        }
    }
}
