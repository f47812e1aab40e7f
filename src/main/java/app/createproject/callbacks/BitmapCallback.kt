/*
 * Loads a received bitmap into the drawing view. The canvas is first set up for the fragment's
 * current ratio and that bitmap, and then the bitmap is loaded at the same ratio. Both values of
 * key take this same path.
 */
package app.createproject.callbacks

import android.graphics.Bitmap
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import com.raed.drawingview.DrawingView

class BitmapCallback(
    val key: Int,
    val fragment: CreateProjectFragment,
    val drawingView: DrawingView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        when (key) {
            0 -> {
                drawingView.setupCanvas(fragment.ratioType.value, bitmap)
                drawingView.loadBitmap(bitmap, fragment.ratioType.value)
            }
            else -> {
                drawingView.setupCanvas(fragment.ratioType.value, bitmap)
                drawingView.loadBitmap(bitmap, fragment.ratioType.value)
            }
        }
    }
}
