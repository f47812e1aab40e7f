package app.createproject.callbacks

import com.evnelia.animation.ui.createproject.CreateProjectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Captures the frames, then passes them to the fragment on the main thread.
internal suspend fun prepareExport(fragment: CreateProjectFragment) {
    // Frames are captured on the calling dispatcher, and only the callback is moved onto the main
    // thread.
    val bitmaps = fragment.captureFrames()
    withContext(Dispatchers.Main) {
        fragment.onFramesCaptured(bitmaps)
    }
}
