/*
 * Takes one value and applies it to a DrawFragment, choosing the action by the integer eventType
 * fixed at construction. The actions cover photo stickers, frame backgrounds, images or text,
 * ratio, font, colors, eraser settings, frame views and frames per second. Codes 2, 3, 5 and 6 go
 * to showValue, and codes 8 and 10 go to applyColor; both helpers switch on eventType again to
 * pick their branch. Code 2 builds a second callback with code 1, so a bitmap loaded from a string
 * comes back through the bitmap branch of this class. Every path returns Unit.
 */
package app.animation.callbacks

import androidx.core.view.children
import model.BackgroundType as ColorItem
import data.BrushParams as EraserSetting
import model.AnimationItem as FontItem
import model.RatioType as RatioItem
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.DrawFragment
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.StickerView

/**
 * Any eventType that no branch lists, such as 12 or a negative number, falls into the else branch
 * and is treated as a frames-per-second value.
 */
class DrawFragmentCallback(private val fragment: DrawFragment, private val eventType: Int) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        val fragment = fragment
        when (eventType) {
            0 -> {
                // The drawable is wrapped as a PHOTO-sourced sticker, and the safe call skips the
                // whole step when stickerView is null.
                fragment.stickerView?.a(sticker.DrawableSticker(data as android.graphics.drawable.Drawable, sticker.StickerSource.PHOTO))
            }
            1 -> {
                val bitmap = data as android.graphics.Bitmap
                // The bitmap is stored on the fragment before any frame is touched, so it is kept
                // even if every frame update below fails.
                fragment.overlayBitmap = bitmap
                try {
                    for (i in 0 until fragment.listUrl.size) {
                        // Code 9 adds a drawing view and then a sticker view for each frame, so
                        // frame i's drawing view sits at child index 2*i; for example, frame 2 is
                        // child 4. If there are fewer children than listUrl entries, the outer
                        // catch ends the loop.
                        val view = fragment.binding!!.layoutDraw.children.elementAt(i * 2) as DrawingView
                        view.setBackgroundAlpha(false)
                        val scaleSize = fragment.selectedRatio.ratio
                        try {
                            // The bitmap is scaled to the size of the view's current e bitmap so
                            // that it matches that frame's canvas. A failure here is printed and
                            // the loop moves on to the next frame.
                            view.e = android.graphics.Bitmap.createScaledBitmap(bitmap, view.e.width, view.e.height, true)
                            view.invalidate()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2,3,5,6 -> {
                showValue(data as String)
            }
            4 -> {
                val ratio = data as RatioItem
                // previousRatio is updated only after applyRatioToFrames has run with the new
                // ratio.
                fragment.applyRatioToFrames(ratio)
                fragment.previousRatio = ratio
            }
            7 -> {
                val mode = data as FontItem
                fragment.selectedMode = mode
                // When the DEFAULT mode is chosen, no font is loaded and the title keeps its
                // current typeface and visibility.
                if (fragment.selectedMode != FontItem.DEFAULT) {
                    val font = app.fonts.FontLoader.load(fragment.selectedMode.fontRes, fragment.requireContext())
                    fragment.binding!!.textviewExitTitle.typeface = font
                    fragment.binding!!.textviewExitTitle.visibility = android.view.View.VISIBLE
                }
            }
            8, 10 -> {
                applyColor(data as ColorItem)
            }
            9 -> {
                // An empty list creates no views and leaves both button states unchanged.
                if ((data as List<*>).isNotEmpty()) {
                    // The number of frames in the view model's pack sets how many view pairs are
                    // added, not the size of data; data is handed whole to each setup runnable.
                    for (i in 0 until fragment.viewModel.animationPack.listFrames.size) {
                        val sticker = fragment.layoutInflater.inflate(R.layout.layout_sticker_view, null, false) as StickerView
                        val drawingView = fragment.layoutInflater.inflate(R.layout.layout_drawing_view, null, false) as DrawingView
                        drawingView.setUndoAndRedoEnable(true)
                        // The frame index i goes into IndexedCallback so that a drawing event can
                        // be matched to its own frame.
                        drawingView.setOnDrawListener(IndexedCallback(fragment, i))
                        fragment.binding!!.layoutDraw.addView(drawingView)
                        fragment.binding!!.layoutDraw.addView(sticker)
                        // post queues the canvas setup as a message on the view's UI thread, so it
                        // runs after both views of this pair have been added.
                        drawingView.post(SetupCanvasRunnable(data, i, drawingView, fragment, sticker))
                    }
                    fragment.binding!!.buttonSelect.isActivated = true
                    fragment.binding!!.buttonStay.isActivated = false
                }
            }
            11 -> {
                fragment.eraserSetting = data as EraserSetting
                for (child in fragment.binding!!.layoutDraw.children) {
                    if (child is DrawingView) {
                        // The eraser type and size go to every DrawingView child, and each one's i
                        // flag is set to false; the bucket branch of applyColor sets it to true.
                        child.brushSettings.c(fragment.eraserSetting!!.brushType)
                        child.brushSettings.d(fragment.eraserSetting!!.brushSize)
                        child.i = false
                    }
                }
            }
            else -> {
                // Any Number is accepted and cut to an Int, so 12.7 becomes 12.
                val fps = (data as kotlin.Number).toInt()
                fragment.binding.animationViewPreview.fps = fps
                fragment.binding!!.fpsText.text = fragment.getString(R.string.fps_format, fps)
                // The preview, the label text and the fragment's fps field all receive the same
                // value.
                fragment.fps = fps
            }
        }
        return Unit
    }

    /**
     * Code 8 sets the title's text color, and any other code (10 when called from invoke) sets the
     * bucket color on every drawing view.
     */
    fun applyColor(color: ColorItem) {
        val fragment = fragment
        when (eventType) {
            8 -> {
                fragment.fillStyle = color
                // A DEFAULT fill is stored but leaves the title's color and visibility as they
                // were.
                if (fragment.fillStyle != ColorItem.DEFAULT) {
                    fragment.binding!!.textviewExitTitle.setTextColor(color.value)
                    fragment.binding!!.textviewExitTitle.visibility = android.view.View.VISIBLE
                }
            }
            else -> {
                fragment.bucketStyle = color
                for (child in fragment.binding!!.layoutDraw.children) {
                    if (child is DrawingView) {
                        // The i flag is set to true on each view before its fill color is applied.
                        child.i = true
                        child.setcolorForFF(fragment.bucketStyle.value)
                    }
                }
            }
        }
    }

    /**
     * For code 2 the string is passed to the bitmap loader, and the result goes to a new code 1
     * callback. Codes 3, 5 and 6 ignore an empty string, but code 2 does not check for one.
     */
    fun showValue(value: String) {
        val fragment = fragment
        when (eventType) {
            2 -> {
                util.ImageLoader.loadBitmap(value, fragment.requireContext(), DrawFragmentCallback(fragment, 1))
            }
            3 -> {
                if (value.isNotEmpty()) {
                    // The value is stored as pendingImageUrl before the image view is shown and
                    // loaded from that path.
                    fragment.pendingImageUrl = value
                    fragment.binding!!.imageView.visibility = android.view.View.VISIBLE
                    util.ImageLoader.loadPath(fragment.binding!!.imageView, value)
                }
            }
            5 -> {
                if (value.isNotEmpty()) {
                    fragment.pendingLabel = value
                    fragment.binding!!.imageView.visibility = android.view.View.VISIBLE
                    util.ImageLoader.loadUrl(fragment.binding!!.imageView, value)
                }
            }
            else -> {
                if (value.isNotEmpty()) {
                    // Code 6 (the else branch) stores the text and shows it in the title view.
                    fragment.pendingName = value
                    fragment.binding!!.textviewExitTitle.text = value
                    fragment.binding!!.textviewExitTitle.visibility = android.view.View.VISIBLE
                }
            }
        }
    }
}
