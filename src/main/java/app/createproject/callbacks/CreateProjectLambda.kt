/*
 * Routes values from pickers, loaders and the frame adapter into the create-project fragment.
 * invoke casts the argument to the type its kind expects, then either handles it inline or
 * forwards it to a private helper that switches on kind again. Several kinds share a helper and
 * differ only inside it. Kind 3 chains: it loads a bitmap with a new kind-2 instance as the
 * callback, which spreads that bitmap across all frames. Handlers read and write shared fragment
 * state such as selectedFrameIndex, drawingView, stickerView and the pending paths.
 */
package app.createproject.callbacks

import android.view.View
import androidx.core.view.children
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.StickerView
import model.AnimationItem
import model.BackgroundType
import data.BrushParams
import model.RatioType
import sticker.DrawableSticker
import sticker.StickerSource

// One callback class for the create-project screen; kind picks the handler that runs.
// layoutDraw holds two children per frame: its DrawingView, then its StickerView.
class CreateProjectLambda(
    private val fragment: CreateProjectFragment,
    private val kind: Int
) : Function1<Any?, Any> {

    /**
     * Every branch ends in Unit. An argument of the wrong type for the kind throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val drawable = p1 as android.graphics.drawable.Drawable
                // The safe call skips the sticker entirely when no stickerView is currently set.
                fragment.stickerView?.a(
                    DrawableSticker(
                        drawable,
                        StickerSource.PHOTO
                    )
                )
                Unit
            }

            1 -> {
                val position = p1 as Int
                onValueChanged(position)
            }

            2 -> {
                val bitmap = p1 as android.graphics.Bitmap
                onBitmapChanged(bitmap)
            }

            3 -> {
                val uri = p1 as String
                onStringChanged(uri)
            }

            4 -> {
                val images = p1 as List<android.graphics.Bitmap>
                addStickerViews(images)
            }

            5 -> {
                val path = p1 as String
                onStringChanged(path)
            }

            6 -> {
                val ratio = p1 as RatioType
                // The ratio is applied to the views first, then kept in pendingRatio.
                fragment.applyRatio(ratio)
                fragment.pendingRatio = ratio
                Unit
            }

            7 -> {
                val path = p1 as String
                onStringChanged(path)
            }

            8 -> {
                val path = p1 as String
                onStringChanged(path)
            }

            9 -> {
                val filterItem = p1 as AnimationItem
                fragment.filterType = filterItem
                // NONE is still stored in filterType but leaves textContent's typeface and
                // visibility unchanged. Other items load a typeface by the item's name.
                if (filterItem != AnimationItem.NONE) {
                    val typeface = app.fonts.FontLoader.load(
                        filterItem.name,
                        fragment.requireContext()
                    )
                    val textView = fragment.binding.textContent
                    textView.typeface = typeface
                    textView.setVisibility(View.VISIBLE)
                }
                Unit
            }

            10 -> {
                val backgroundType = p1 as BackgroundType
                onColorChanged(backgroundType)
            }

            11 -> {
                val images = p1 as List<android.graphics.Bitmap>
                addStickerViews(images)
            }

            12 -> {
                val bitmap = p1 as android.graphics.Bitmap
                onBitmapChanged(bitmap)
            }

            13 -> {
                val backgroundType = p1 as BackgroundType
                onColorChanged(backgroundType)
            }

            14 -> {
                val brushParams = p1 as BrushParams
                // Params are stored first, then pushed into every DrawingView in layoutDraw.
                // StickerView children are skipped by the type check.
                fragment.brushParams = brushParams
                val flDraw = fragment.binding.layoutDraw
                val count = flDraw.getChildCount()
                var index = 0
                while (index < count) {
                    val child = flDraw.getChildAt(index)
                    if (child is DrawingView) {
                        val settings = child.brushSettings
                        settings.setBrushType(brushParams.name)
                        settings.setBrushSize(brushParams.size)
                        // This clears the i flag that the color handler sets to true.
                        child.i = false
                    }
                    index++
                }
                Unit
            }

            else -> {
                val fps = p1 as Int
                onValueChanged(fps)
            }
        }
    }

    /**
     * Kind 1 is the frame adapter's click callback. Every other kind that reaches here treats the
     * value as frames per second.
     */
    private fun onValueChanged(position: Int) {
        when (kind) {
            1 -> {
                fragment.setFrameOptionVisible(
                    fragment.selectedFrameIndex == position
                )
                fragment.selectedFrameIndex = position
                // Hides the old pair before the references move to the tapped frame's pair.
                fragment.drawingView?.visibility = View.GONE
                fragment.stickerView?.visibility = View.GONE
                try {
                    fragment.frameTouchHelper.scrollToPosition(position)
                    // For position 2 the DrawingView is child 4 and the StickerView is child 5. A
                    // missing child makes the cast throw, which is caught below.
                    fragment.drawingView = fragment.binding.layoutDraw.children.elementAtOrNull(
                        position * 2
                    ) as DrawingView
                    fragment.stickerView = fragment.binding.layoutDraw.children.elementAtOrNull(
                        position * 2 + 1
                    ) as StickerView
                    fragment.markSelectedFrame()
                    fragment.stopPreview()
                } catch (e: Exception) {
                    util.AppUtils.showErrorToast(fragment)
                    e.printStackTrace()
                }
            }
            else -> {
                // The same value drives the preview speed, the on-screen label and the fps field.
                fragment.binding.previewView.fps = position
                fragment.binding.textFps.text =
                    fragment.getString(R.string.fps_format, position)
                fragment.fps = position
            }
        }
    }

    private fun onStringChanged(text: String) {
        when (kind) {
            3 -> {
                // The loaded bitmap arrives in a kind-2 instance, which applies it to every frame.
                util.ImageLoader.loadBitmap(
                    text,
                    fragment.requireContext(),
                    CreateProjectLambda(fragment, 2)
                )
            }
            5 -> {
                // Empty strings are ignored here and in the branches below, so an empty result
                // leaves earlier paths and previews untouched.
                if (text.length > 0) {
                    fragment.pendingVideoPath = text
                    val imageView = fragment.binding.imagePreview
                    imageView.setVisibility(View.VISIBLE)
                    util.ImageLoader.loadPath(imageView, text)
                }
            }
            7 -> {
                if (text.length > 0) {
                    fragment.pendingImagePath = text
                    val imageView = fragment.binding.imagePreview
                    imageView.setVisibility(View.VISIBLE)
                    util.ImageLoader.loadUrl(imageView, text)
                }
            }
            else -> {
                // Reached by kind 8, because kind 3, 5 and 7 have their own branches.
                if (text.length > 0) {
                    fragment.lastExportPath = text
                    val textView = fragment.binding.textContent
                    textView.text = text
                    textView.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    private fun addStickerViews(images: List<android.graphics.Bitmap>) {
        when (kind) {
            // Kind 4 builds frames in mode 0 and only for a non-empty list. Other kinds use mode 1
            // and call the internal builder even for an empty list, which then adds nothing.
            4 -> {
                if (images.isNotEmpty()) {
                    addStickerViewsInternal(images, 0)
                    if (images.isNotEmpty()) {
                        fragment.appendBitmapFrames(images)
                    }
                }
            }
            else -> {
                addStickerViewsInternal(images, 1)
                if (images.isNotEmpty()) {
                    fragment.appendBitmapFrames(images)
                }
            }
        }
    }

    private fun onBitmapChanged(bitmap: android.graphics.Bitmap) {
        when (kind) {
            2 -> {
                fragment.cachedBitmap = bitmap
                try {
                    // The loop counts frames from the adapter, not children of layoutDraw, and
                    // reads only the even child of each pair. With 3 frames it visits children 0,
                    // 2 and 4.
                    val childCount = fragment.frameAdapter.currentList.size
                    var index = 0
                    while (index < childCount) {
                        val drawingView = fragment.binding.layoutDraw.children.elementAtOrNull(
                            index * 2
                        ) as DrawingView
                        drawingView.n(
                            bitmap,
                            fragment.ratioType.ratio
                        )
                        index++
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Reached by kind 12. The bitmap is only stored here and is not drawn into
                // existing frames.
                fragment.cachedBitmap = bitmap
                fragment.backgroundBitmap = bitmap
            }
        }
    }

    private fun onColorChanged(backgroundType: BackgroundType) {
        when (kind) {
            10 -> {
                fragment.backgroundStyle = backgroundType
                // NONE is stored in backgroundStyle but leaves the text color and visibility as
                // they were.
                if (backgroundType != BackgroundType.NONE) {
                    val textView = fragment.binding.textContent
                    textView.setTextColor(backgroundType.color)
                    textView.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                // Reached by kind 13. It stores the style, then sets the i flag and the color on
                // every DrawingView in layoutDraw.
                fragment.defaultStyle = backgroundType
                val flDraw = fragment.binding.layoutDraw
                val count = flDraw.getChildCount()
                var index = 0
                while (index < count) {
                    val child = flDraw.getChildAt(index)
                    if (child is DrawingView) {
                        child.i = true
                        child.setcolorForFF(backgroundType.color)
                    }
                    index++
                }
            }
        }
    }

    // Adds a DrawingView and a StickerView for every picked image
    private fun addStickerViewsInternal(images: List<android.graphics.Bitmap>, mode: Int) {
        for (image in images) {
            // Views are inflated without a parent, then added to layoutDraw as DrawingView
            // followed by StickerView, keeping the two-children-per-frame order that index lookups
            // rely on.
            val stickerView = fragment.layoutInflater.inflate(
                R.layout.layout_sticker_view,
                null,
                false
            ) as StickerView
            val drawingView = fragment.layoutInflater.inflate(
                R.layout.layout_drawing_view,
                null,
                false
            ) as DrawingView
            fragment.binding.layoutDraw.addView(drawingView)
            fragment.binding.layoutDraw.addView(stickerView)
            // post queues the setup on the view's message queue, so it runs after both views have
            // been added in this pass.
            drawingView.post(DrawingSetupTask(drawingView, image, fragment, stickerView, mode))
        }
    }

}
