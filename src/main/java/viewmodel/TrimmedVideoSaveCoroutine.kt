package viewmodel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.animation.viewmodel.StickerPackViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the trimmed video into frames, six per second of video (the default frame rate of a
 * project), and posts them to the create-project view model's animationFrames, which the screen
 * appends to the project. The continuation argument of the Java call site is not used.
 */
class TrimmedVideoSaveCoroutine(
    private val viewModel: StickerPackViewModel,
    private val videoPath: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val frames = ArrayList<Bitmap>()
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // A missing or unparsable duration counts as 0, so only the frame at 0 ms is tried.
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            var timeMs = 0L
            // The bound is inclusive and the step is 1000 / 6 = 166 ms by integer division. A 2000
            // ms video is sampled at 0, 166, …, 1992 ms, which makes 13 frames.
            while (timeMs <= durationMs) {
                // getFrameAtTime takes microseconds. Frames that come back null are skipped, so
                // the list can be shorter than the number of steps.
                retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)?.let { frames.add(it) }
                timeMs += 1000L / FRAMES_PER_SECOND
            }
        } finally {
            // The retriever is released even when setDataSource throws. The exception still
            // escapes and nothing is posted.
            retriever.release()
        }
        // postValue is used because this may run off the main thread.
        viewModel.animationFrames.postValue(frames)
    }

    companion object {
        const val FRAMES_PER_SECOND = 6
    }
}
