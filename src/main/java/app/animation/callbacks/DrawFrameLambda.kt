/*
 * Serves DrawFragment as a two-argument callback. Mode 0 switches the visible frame to the
 * position in p2. Any other mode stores the background type and brush parameters on the fragment
 * and pushes them to every drawing view. layoutDraw holds each frame as a drawing view and sticker
 * view pair, so a frame's children are found by index.
 */
package app.animation.callbacks

import android.view.View
import androidx.core.view.children
import model.BackgroundType
import data.BrushParams
import com.evnelia.animation.ui.createanimation.DrawFragment
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.StickerView
import util.AppUtils

internal class DrawFrameLambda(
    private val fragment: DrawFragment,
    private val mode: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 ignores p1.
                val position = p2 as Int
                with(fragment) {
                    AppUtils.logEvent(this, "draw_select_frame", null)

                    // The old pair is hidden before the new one is looked up, so at most one
                    // frame's pair is visible at a time.
                    selectedDrawingView?.visibility = View.GONE
                    stickerView?.visibility = View.GONE

                    try {
                        // For example, position 3 scrolls the helper to 3 and then takes child 6
                        // as the drawing view and child 7 as the sticker view.
                        helper.scrollToPosition(position)
                        // each frame occupies two children: its drawing view followed by its sticker view
                        selectedDrawingView =
                            binding!!.layoutDraw.children.elementAt(2 * position) as DrawingView
                        selectedDrawingView?.visibility = View.VISIBLE
                        // This runs after selectedDrawingView is reassigned, so the undo and redo
                        // state follows the newly shown frame.
                        updateUndoRedoState()

                        stickerView =
                            binding!!.layoutDraw.children.elementAt(2 * position + 1) as StickerView
                        stickerView?.visibility = View.VISIBLE
                        stickerView?.z = StickerActionListener(fragment, 1)

                        stopPreview()
                    } catch (e: Exception) {
                        // If any step fails, for example elementAt past the last child, a toast is
                        // shown and the previous pair stays hidden.
                        AppUtils.showErrorToast(this)
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                val backgroundType = p1 as BackgroundType
                val brushParams = p2 as BrushParams
                fragment.brushSetting = brushParams
                fragment.brushStyle = backgroundType
                // The is-check changes only the drawing views and skips the sticker views between
                // them.
                fragment.binding!!.layoutDraw.children.forEach {
                    if (it is DrawingView) {
                        it.brushSettings.let { brush ->
                            brush.size = brushParams.size
                            brush.alpha = brushParams.alpha
                            // The brush colour comes from the background type, not from
                            // brushParams.
                            brush.color = backgroundType.color
                            it.i = false
                        }
                    }
                }
            }
        }
        return Unit
    }
}
