/*
 * Captures the fragment's frames on the calling dispatcher, then passes the list to
 * FrameListUpdateCoroutine on the main thread.
 */
package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.DrawFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadFramesCoroutine(fragment: DrawFragment) {
    val frameList = DrawFragment.captureFrames(fragment)
    withContext(Dispatchers.Main) {
        FrameListUpdateCoroutine(fragment, frameList, null).invokeSuspend(Unit)
    }
}
