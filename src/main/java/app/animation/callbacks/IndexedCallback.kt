package app.animation.callbacks

import android.view.View
import com.evnelia.animation.ui.createanimation.DrawFragment
import com.google.android.material.sidesheet.SideSheetBehavior
import adapter.a1_2
import adapter.u1_2

/**
 * One instance backs three callback interfaces, and each method casts delegate to a different
 * type, so delegate must match the interface actually called.
 */
class IndexedCallback(val delegate: Any, val key: Int) : oi.g_2, zc.j_2, u0.z_2 {
    override fun i(view: View?): Boolean {
        (delegate as SideSheetBehavior<*>).w(key)
        return true
    }

    override fun invoke(listener: Any?) {
        (listener as u1_2).s(delegate as a1_2, key)
    }

    override fun onDraw() {
        val fragment = delegate as DrawFragment
        fragment.exporting = true
        fragment.updateUndoRedoState()
        val frameIndex = key
        // The event is sent once per ready frame, because the flag is cleared right after sending.
        if (fragment.frameReady.value[frameIndex]) {
            // Event names are one-based, so frame index 0 sends draw_frame_1_drawing.
            val eventName = "draw_frame_${frameIndex + 1}_drawing"
            val animationPack = fragment.getAnimationPack()
            val animationName = animationPack.title
            fragment.sendEvent(eventName, hashMapOf("animation" to animationName))
            fragment.frameReady.value[frameIndex] = false
        }
    }
}
