/*
 * Collects the fragment's frame images on the caller's dispatcher, then hides and updates the
 * frame display on the main thread.
 */
package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewAnimationCoroutine(val fragment: CreateAnimationFragment) {

    suspend fun run() {
        val drawingViewContents = fragment.getImages()
        withContext(Dispatchers.Main) {
            HideAndUpdateFramesCoroutine(fragment, drawingViewContents, null).invokeSuspend(Unit)
        }
    }
}
