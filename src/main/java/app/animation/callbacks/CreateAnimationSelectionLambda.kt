/*
 * Handles one-argument UI callbacks for CreateAnimationFragment, with the mode choosing how p1 is
 * read. Mode 0 treats p1 as a frame position, and mode 1 treats it as an image URL for the preview
 * while swapping the drawing tool buttons for the shape options. Mode 2 treats it as the brush
 * swatch colour, and any other mode treats it as the fill colour. Every mode returns Unit.
 */
package app.animation.callbacks

import android.view.View
import util.ImageLoader
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import util.AppUtils

internal class CreateAnimationSelectionLambda(
    private val fragment: CreateAnimationFragment,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // A non-Int p1 throws here; picking the frame that is already selected does
                // nothing and logs nothing.
                val framePosition = p1 as Int
                if (framePosition != fragment.selectedFramePosition) {
                    AppUtils.logEvent(fragment, "create_draw_select_frame", null)
                    // The new frame is selected before updateFramePositions runs, so the positions
                    // are refreshed against the new selection.
                    fragment.selectFrame(framePosition)
                    fragment.updateFramePositions()
                }
            }
            1 -> {
                // A null URL is allowed here, but Any?.toString() turns it into the text "null"
                // before it reaches the loader.
                val gifUrl = p1 as String?
                with(fragment.binding) {
                    with(imgPreview) {
                        visibility = View.VISIBLE
                        ImageLoader.loadUrl(fragment.binding!!.imgPreview, gifUrl.toString())
                    }
                }
                with(fragment.binding!!) {
                    // The shape options are shown while the brush, eraser, fill and text buttons
                    // are all hidden, so the two sets never show at the same time.
                    layoutOptionAddShape.visibility = View.VISIBLE
                    buttonBrush.visibility = View.GONE
                    buttonEraser.visibility = View.GONE
                    buttonFillColor.visibility = View.GONE
                    buttonAddText.visibility = View.GONE
                }
            }
            2 -> {
                val selectedColor = p1 as Int
                fragment.binding.imgBrushColor.setColorFilter(selectedColor)
            }
            else -> {
                val selectedColor = p1 as Int
                // When there is no current drawing view, only the fill swatch below is tinted.
                fragment.getCurrentDrawingView()?.setcolorForFF(selectedColor)
                fragment.binding!!.imgFillColor.setColorFilter(selectedColor)
            }
        }
        return Unit
    }
}
