/*
 * Applies a seek bar's final position to one of several screens once the user releases it. The
 * constructor's type code picks the branch, which casts owner to the matching fragment or dialog,
 * so a mismatched owner and type throws ClassCastException on release. Every branch except the
 * project-init one logs an analytics event through AppUtils before writing the new value. The
 * frame-rate branches also push the rate to their playing view and restart it. The drawing branch
 * resizes every DrawingView in the draw layout.
 */
package app.seekbar

import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import app.dialogs.FpsDialog
import app.sheet.BrushSettingFragment
import app.sheet.EraserSettingFragment
import com.evnelia.animation.ui.PreviewFragment
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import com.evnelia.animation.ui.createproject.InitProjectFragment
import com.raed.drawingview.DrawingView
import androidx.core.view.children
import util.AppUtils

class SeekBarListener(val owner: Any, val type: Int) :
    OnSeekBarChangeListener {
    /**
     * Progress is read only on release, so dragging itself triggers no updates or events.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (type) {
            TYPE_CREATE -> {
                val fragment = owner as CreateAnimationFragment
                // The pen toggle decides whether the new size goes to the brush or to the eraser.
                val isPen = fragment.binding.penToggle.isActivated
                // Maps the 0..1000 progress onto a stroke size starting at 0.1.
                val size =
                    (seekBar?.progress ?: 0) / 1000f * 5 + 0.1

                // For example, progress 500 gives 500/1000*5+0.1 = 2.6, and progress 1000 gives
                // 5.1. A null seek bar yields 0.1. The result is a Double, hence toFloat.
                if (isPen) {
                    AppUtils.logEvent(fragment, "create_draw_adjust_pen_size", mapOf("size" to "%.2f".format(size)))
                    fragment.brushSize = size.toFloat()
                } else {
                    AppUtils.logEvent(fragment, "create_draw_adjust_eraser_size", mapOf("size" to "%.2f".format(size)))
                    fragment.eraserSize = size.toFloat()
                }
                // Each DrawingView child of the draw layout gets the active tool's size, so all of
                // them stay in step.
                fragment.binding.layoutDraw.children.filterIsInstance<DrawingView>().forEach {
                    it.brushSettings.d(if (isPen) fragment.brushSize else fragment.eraserSize)
                }
            }

            TYPE_INIT -> {
                val fragment = owner as InitProjectFragment
                // A null seek bar falls back to DEFAULT_FPS, which is 6. The rate is only stored,
                // with no logging and no restart.
                val fps = seekBar?.progress ?: DEFAULT_FPS
                fragment.frameRate = fps
            }

            TYPE_PREVIEW -> {
                val fragment = owner as PreviewFragment
                AppUtils.logEvent(fragment, "detail_animation_adjust_frame_rate", null)
                val fps = seekBar?.progress ?: DEFAULT_FPS
                fragment.frameRate = fps
                // binding is force-unwrapped, so this throws if the view is gone. The preview
                // restarts with the new rate.
                fragment.binding!!.apply {
                    animationViewPreview.fps = fps
                    animationViewPreview.startAnimation()
                }
            }

            TYPE_BRUSH -> {
                val fragment = owner as EraserSettingFragment
                AppUtils.logEvent(fragment, "eraser_adjust_size", null)
                val brushType = fragment.selectedBrushType
                // Progress is divided by 100, so 50 becomes a size of 0.5. copy changes only the
                // size and keeps the rest of the brush type.
                val newTickProgress = (seekBar?.progress ?: 0) / 100f
                fragment.selectedBrushType = brushType.copy(size = newTickProgress)
            }

            TYPE_BRUSH_2 -> {
                val fragment = owner as BrushSettingFragment
                AppUtils.logEvent(fragment, "brush_setting_adjust_size", null)
                val brushType = fragment.selectedBrushType
                // The scaling matches the eraser branch, so progress 75 gives 0.75.
                val newTickProgress = (seekBar?.progress ?: 0) / 100f
                fragment.selectedBrushType = brushType.copy(size = newTickProgress)
            }

            // Any other type adjusts the speed dialog's frame rate.
            else -> {
                // A type outside 1 to 5, such as 0, lands here, so owner must then be an
                // FpsDialog.
                val fpsDialog = owner as FpsDialog
                AppUtils.logEvent(fpsDialog, "speed_animation_adjust_frame_rate", null)
                val fps = seekBar?.progress ?: DEFAULT_FPS
                fpsDialog.fps = fps
                fpsDialog.binding!!.apply {
                    framePlayer.fps = fps
                    framePlayer.startAnimation()
                }
            }
        }
    }

    /**
     * Type codes are matched by value in onStopTrackingTouch. DEFAULT_FPS replaces the progress
     * only when the seek bar is null.
     */
    companion object {
        private const val TYPE_CREATE = 4
        private const val TYPE_INIT = 5
        private const val TYPE_PREVIEW = 1
        private const val TYPE_BRUSH = 3
        private const val TYPE_BRUSH_2 = 2
        private const val DEFAULT_FPS = 6
    }
}
