/*
 * Exports the drawing as two GIF files. One is built from DrawFragment.captureFrames. The other is
 * built from per-frame bitmaps, each made from a drawing view with the watermark background set
 * and its sticker layer, rendered at the selected ratio. Both encoders write only when both bitmap
 * lists are non-empty; the result screen then opens on the main thread. Otherwise the loading view
 * is hidden and an error toast is shown.
 */
package app.animation.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.view.children
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.DrawFragment
import com.raed.drawingview.DrawingView
import com.waynejo.androidndkgif.GifEncoder
import com.xiaopo.flying.sticker.StickerView
import files.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun gifExportCoroutine(fragment: DrawFragment) {
    val gifEncoder = GifEncoder()
    val watermarkEncoder = GifEncoder()

    val watermarkBitmaps = ArrayList<Bitmap>()
    val watermarkImage = BitmapFactory.decodeResource(fragment.resources, R.drawable.bg_watermark)

    try {
        (0 until fragment.viewModel.animationPack.listFrames.size).forEachIndexed { index, i ->
            val drawFrame = fragment.binding!!.layoutDraw.children.elementAt(2 * i) as DrawingView
            val stickerView = fragment.binding!!.layoutDraw.children.elementAt(2 * i + 1) as StickerView

            // The watermark background is set before the frame is composed, so it appears in the
            // watermark bitmap.
            drawFrame.setWatermarkBackground(watermarkImage)

            val stickerBitmap = stickerView.i(fragment.selectedRatio.ratio)
            // The sticker bitmap is passed together with whether the fragment has a background
            // bitmap.
            val bitmapDraw = drawFrame.e(stickerBitmap, fragment.backgroundBitmap != null)
            watermarkBitmaps.add(bitmapDraw)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val frameCapture = DrawFragment.captureFrames(fragment)
    // Each file name uses the pack title and a millisecond timestamp; the "_watermark_" part keeps
    // the two names apart even if both timestamps are equal.
    val gifFile = FileUtils.createGifFile(
        MainApplication.instance!!,
        fragment.animationPack.title + "_" + System.currentTimeMillis()
    )
    val watermarkFile = FileUtils.createGifFile(
        MainApplication.instance!!,
        fragment.animationPack.title + "_watermark_" + System.currentTimeMillis()
    )

    // Both encoders read element 0, so they only start when both frame lists are non-empty.
    if (!(frameCapture.isNullOrEmpty()) && watermarkBitmaps.isNotEmpty()) {
        // Each encoder is sized from its own first bitmap and given its own output path.
        gifEncoder.c(
            frameCapture[0].width,
            frameCapture[0].height,
            gifFile.path,
            2
        )
        watermarkEncoder.c(
            watermarkBitmaps[0].width,
            watermarkBitmaps[0].height,
            watermarkFile.path,
            2
        )

        // Every frame gets a delay of 1000 / fps in whole milliseconds, so 12 fps gives 83.
        frameCapture.forEach { bitmap ->
            gifEncoder.b(bitmap, 1000 / fragment.fps)
        }
        watermarkBitmaps.forEach { bitmap ->
            watermarkEncoder.b(bitmap, 1000 / fragment.fps)
        }

        gifEncoder.a()
        watermarkEncoder.a()

        // postValue can be called from any thread, unlike the switch to Main that the navigation
        // below needs.
        fragment.drawViewModel.previews.postValue("")
        fragment.drawViewModel.animationPacks.postValue("")

        withContext(Dispatchers.Main) {
            navigateToResultCoroutine(fragment, gifFile, watermarkFile)
        }
    } else {
        // When either list is empty, no file is encoded and the user sees the error toast.
        withContext(Dispatchers.Main) {
            hideLoadingCoroutine(fragment)
        }
    }
}
