/*
 * Encodes the fragment's frames into a GIF file in DrawAnimation/Projects under the app's files
 * directory. The file is named from the preview helper value and the current time in milliseconds.
 * The coroutine then switches to the main thread to navigate with the finished file.
 */
package app.animation.callbacks

import com.evnelia.animation.MainApplication
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import com.waynejo.androidndkgif.GifEncoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportAnimationCoroutine(val fragment: CreateAnimationFragment) {

    suspend fun run() {
        val gifEncoder = GifEncoder()
        val app = MainApplication.instance!!
        val fileName = "${fragment.previewHelper.value}_${System.currentTimeMillis()}"
        val directory = File(app.filesDir.absolutePath + "/DrawAnimation/Projects")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory.absolutePath + "/$fileName.gif")
        // The frame list must not be empty, because frame 0 is read for width and height.
        val drawingViewContents = fragment.getImages()
        gifEncoder.c(
            drawingViewContents[0].width,
            drawingViewContents[0].height,
            file.path, 3
        )


        for (bitmap in drawingViewContents) {
            // Each frame's delay is 1000/fps milliseconds using integer division, for example 6
            // fps gives 166. An fps of 0 throws ArithmeticException.
            gifEncoder.encodeFrame(bitmap, 1000/fragment.fps)
        }
        gifEncoder.close()

        withContext(Dispatchers.Main) {
            navigateCompleteCoroutine(fragment, file)
        }
    }
}
