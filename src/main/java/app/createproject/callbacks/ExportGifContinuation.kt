/*
 * Builds two GIFs from the same project: one from the bitmaps returned by captureFrames, and one
 * from a bitmap rendered for each frame by its drawing view together with its sticker view after a
 * watermark background is applied. Each GifEncoder gets the width and height of its own first
 * bitmap, its own output path, every bitmap in list order and the same per-frame delay, and is
 * then closed. Both encoders are closed and the loading texts are cleared before the switch to the
 * main thread that passes the two files on.
 */
package app.createproject.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.view.children
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import com.raed.drawingview.DrawingView
import com.waynejo.androidndkgif.GifEncoder
import com.xiaopo.flying.sticker.StickerView
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.FileUtils

// Encodes the captured frames into a plain GIF and a watermarked GIF,
// then hands both files over on the main thread.
internal suspend fun exportGif(fragment: CreateProjectFragment) {
    val videoGifEncoder = GifEncoder()
    val imageGifEncoder = GifEncoder()
    val bitmaps = fragment.captureFrames()
    val watermarkBitmaps = ArrayList<Bitmap>()
    val watermarkBg = BitmapFactory.decodeResource(fragment.resources, R.drawable.bg_watermark)
    try {
        val size = fragment.frameAdapter.currentList.size
        // The count comes from the adapter's current list, and children are addressed by position;
        // for example, frame i = 2 uses children 4 and 5 of layoutDraw.
        for (i in 0 until size) {
            // Each frame owns two children of layoutDraw: its drawing view, then its sticker view
            val drawingView =
                fragment.binding.layoutDraw.children.elementAt(i * 2) as DrawingView
            val stickerView =
                fragment.binding.layoutDraw.children.elementAt(i * 2 + 1) as StickerView

            drawingView.setWatermarkBackground(watermarkBg)
            val stickerBitmap = stickerView.createBitmap(fragment.ratioType.value)
            // The second argument is true only while the fragment holds a cachedBitmap.
            watermarkBitmaps.add(drawingView.e(stickerBitmap, fragment.cachedBitmap != null))
        }
    } catch (e: Exception) {
        // An exception anywhere in the loop is printed and the export goes on with only the
        // watermark bitmaps added before it.
        e.printStackTrace()
    }
    val videoFile =
        FileUtils.getOutputFile(MainApplication.instance!!, "${fragment.projectName}_${System.currentTimeMillis()}")
    val watermarkFile =
        FileUtils.getOutputFile(MainApplication.instance!!, "${fragment.projectName}_watermark_${System.currentTimeMillis()}")
    videoGifEncoder.c(bitmaps[0].width, bitmaps[0].height, videoFile.path, 2)
    imageGifEncoder.c(
        watermarkBitmaps[0].width,
        watermarkBitmaps[0].height,
        watermarkFile.path,
        2
    )
    for (bm in bitmaps) {
        // The delay is integer division, so 12 fps gives 1000 / 12 = 83 ms per frame, and an fps
        // of 0 throws ArithmeticException.
        videoGifEncoder.encodeFrame(bm, 1000 / fragment.fps)
    }
    for (bm in watermarkBitmaps) {
        imageGifEncoder.encodeFrame(bm, 1000 / fragment.fps)
    }
    videoGifEncoder.close()
    imageGifEncoder.close()
    fragment.editorViewModel.loadingText.postValue("")
    fragment.editorViewModel.loadingSubText.postValue("")
    withContext(Dispatchers.Main) {
        // The coroutine scope of the main-thread block is passed to the invoke call, together with
        // both output files.
        NavigateToDrawCompleteCoroutine(fragment, videoFile, watermarkFile).invoke(this)
    }
}
