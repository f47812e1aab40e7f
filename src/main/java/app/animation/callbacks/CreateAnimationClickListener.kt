/*
 * Routes clicks from the animation editor's buttons to work on a `CreateAnimationFragment`,
 * picking the branch by an integer action code fixed when the listener is built. Several codes
 * toggle between states held in fragment fields (`textMode`, `drawMode`, `fillMode`,
 * `bucketMode`), hiding the row of tool buttons and showing an option panel in its place, or the
 * reverse. Tool codes then set `isActivated` so the chosen tool button is highlighted and the
 * others are cleared. Drawing codes act on the fragment's `DrawingView`s, and export and preview
 * move their work onto IO-dispatcher coroutines. Every branch that touches views reads
 * `fragment.binding` fresh and casts it, so the binding must exist and be a
 * `CreateAnimationBinding` at click time.
 */
package app.animation.callbacks

import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.evnelia.animation.databinding.FragmentCreateAnimationBinding as CreateAnimationBinding
import androidx.lifecycle.MutableLiveData
import com.evnelia.animation.model.SlideDirection
import com.evnelia.animation.model.SlideType
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import com.raed.drawingview.DrawingView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.BrushButtonState
import common.ColorBucketButtonState
import common.OptionsButtonState
import common.ShapeButtonState

/**
 * Holds one action code per instance, so one listener can be shared only by views that do the same
 * thing; codes 0 to 20 have their own branches and any other value saves the frame preview and
 * shows the drawing tools.
 */
class CreateAnimationClickListener(
    val fragment: CreateAnimationFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * The `when` is exhaustive only through its final `else`, so any unmapped code still reaches a
     * branch instead of being ignored.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> util.AppUtils.showComingSoonToast(fragment)
            1 -> fragment.saveFramePreview()
            // Flips the text panel in or out using `textMode` as a two-state flag, then marks the
            // text button active whichever direction was taken.
            2 -> {
                val binding = fragment.binding as CreateAnimationBinding
                when (fragment.textMode) {
                    // The brush button is hidden here but is not re-shown by the sibling branch,
                    // where all four tool buttons are made visible in a different order.
                    OptionsButtonState.SHOW_OPTIONS_BUTTON -> {
                        // Toggle to text options
                        binding.buttonBrush.visibility = View.GONE
                        binding.buttonEraser.visibility = View.GONE
                        binding.buttonFillColor.visibility = View.GONE
                        binding.buttonAddShape.visibility = View.GONE
                        binding.layoutTextArt.visibility = View.VISIBLE
                        fragment.textMode = OptionsButtonState.HIDE_OPTIONS_BUTTON
                    }

                    OptionsButtonState.HIDE_OPTIONS_BUTTON -> {
                        // Toggle to drawing tools
                        binding.buttonEraser.visibility = View.VISIBLE
                        binding.buttonAddShape.visibility = View.VISIBLE
                        binding.buttonFillColor.visibility = View.VISIBLE
                        binding.buttonBrush.visibility = View.VISIBLE
                        binding.layoutTextArt.visibility = View.GONE
                        fragment.textMode = OptionsButtonState.SHOW_OPTIONS_BUTTON
                    }
                }

                // Update activation states
                binding.buttonEraser.isActivated = false
                binding.buttonBrush.isActivated = false
                binding.buttonFillColor.isActivated = false
                binding.buttonAddShape.isActivated = false
                binding.buttonAddText.isActivated = true
            }

            // Calls `j()` only when `g()` returns false, then asks the fragment to refresh its
            // undo and redo controls, so those controls change only when something was applied.
            3 -> {
                // Handle redo
                util.AppUtils.logEvent(fragment, "create_draw_click_redo", null)
                val drawingView = fragment.getCurrentDrawingView()
                if (drawingView != null && !drawingView.g()) {
                    fragment.getCurrentDrawingView()?.j()
                    fragment.updateUndoRedoState()
                }
            }

            // Mirrors the redo branch with `h()` as the guard and `o()` as the action; a null
            // current drawing view skips both the action and the refresh.
            4 -> {
                // Handle undo
                util.AppUtils.logEvent(fragment, "create_draw_click_undo", null)
                val drawingView = fragment.getCurrentDrawingView()
                if (drawingView != null && !drawingView.h()) {
                    fragment.getCurrentDrawingView()?.o()
                    fragment.updateUndoRedoState()
                }
            }

            // The loading view is shown before the coroutine starts, so it is already visible
            // while the export runs off the main thread.
            5 -> {
                util.AppUtils.logEvent(fragment, "create_draw_complete_show", null)
                val binding = fragment.binding as CreateAnimationBinding
                binding.loadingView.visibility = View.VISIBLE
                // The exception handler hides the loading view made visible above when the export
                // fails; on success the export coroutine hides it.
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                    binding.loadingView.post { binding.loadingView.visibility = View.GONE }
                })
                    .launch { ExportAnimationCoroutine(fragment).run() }
            }

            // `updateFramePositions` runs after the selection changes and before the list scrolls,
            // so positions are recalculated for the newly selected frame.
            6 -> {
                util.AppUtils.logEvent(fragment, "create_draw_click_to_first", null)
                fragment.selectFrame(1)
                fragment.updateFramePositions()
                val binding = fragment.binding as CreateAnimationBinding
                binding.frameList.layoutManager?.scrollToPosition(0)
            }

            // With an empty adapter, `itemCount - 1` is -1, and that value is passed both to
            // `selectFrame` and to `scrollToPosition`.
            7 -> {
                util.AppUtils.logEvent(fragment, "create_draw_click_to_last", null)
                fragment.selectFrame(fragment.frameAdapter.itemCount - 1)
                fragment.updateFramePositions()
                val binding = fragment.binding as CreateAnimationBinding
                binding.frameList.layoutManager?.scrollToPosition(fragment.frameAdapter.itemCount - 1)
            }

            // Slides the top bars and bottom bar out and the pause button in, then shows the
            // loading and preview views before the preview coroutine starts on the IO dispatcher.
            8 -> {
                // Preview
                util.AppUtils.logEvent(fragment, "create_draw_click_preview", null)
                val binding = fragment.binding as CreateAnimationBinding
                util.AppUtils.animateSlide(binding.layoutTop, SlideDirection.UP, SlideType.HIDE)
                util.AppUtils.animateSlide(binding.linearLayout6, SlideDirection.UP, SlideType.HIDE)
                util.AppUtils.animateSlide(binding.layoutBottom, SlideDirection.DOWN, SlideType.HIDE)
                util.AppUtils.animateSlide(binding.buttonPausePreview, SlideDirection.UP, SlideType.SHOW)
                binding.loadingView.visibility = View.VISIBLE
                binding.animationViewPreview.visibility = View.VISIBLE
                CoroutineScope(Dispatchers.IO).launch {
                    PreviewAnimationCoroutine(fragment).run()
                }
            }

            // Undoes the slides from code 8 in the opposite directions, hides the preview view and
            // stops its animation; the loading view is not touched here.
            9 -> {
                // Pause preview
                util.AppUtils.logEvent(fragment, "create_draw_click_pause_preview", null)
                val binding = fragment.binding as CreateAnimationBinding
                util.AppUtils.animateSlide(binding.layoutTop, SlideDirection.DOWN, SlideType.SHOW)
                util.AppUtils.animateSlide(binding.linearLayout6, SlideDirection.DOWN, SlideType.SHOW)
                util.AppUtils.animateSlide(binding.layoutBottom, SlideDirection.UP, SlideType.SHOW)
                util.AppUtils.animateSlide(binding.buttonPausePreview, SlideDirection.DOWN, SlideType.HIDE)
                binding.animationViewPreview.visibility = View.INVISIBLE
                binding.animationViewPreview.stopAnimation()
            }

            10 -> {
                util.AppUtils.logEvent(fragment, "create_draw_click_back", null)
                fragment.showExitDialog()
            }

            11 -> util.AppUtils.showComingSoonToast(fragment)

            // A null state value is read as false, so the first click sets it to true; the preview
            // toggle's activated flag is flipped on its own, so the two match only if they start
            // in step.
            12 -> {
                // Toggle drawing state
                val drawingState = fragment.drawViewModel.state
                val currentState = drawingState.value as Boolean? ?: false
                (drawingState as MutableLiveData<Any?>).value = !currentState
                val binding = fragment.binding as CreateAnimationBinding
                binding.previewToggle.isActivated = !binding.previewToggle.isActivated
            }

            13 -> util.AppUtils.showComingSoonToast(fragment)

            // Codes 14 and 15 run the same steps: they log the same event and call `k()` on the
            // current drawing view, if there is one.
            14 -> {
                // Reset drawing
                util.AppUtils.logEvent(fragment, "create_draw_click_reset", null)
                fragment.getCurrentDrawingView()?.k()
            }

            15 -> {
                util.AppUtils.logEvent(fragment, "create_draw_click_reset", null)
                fragment.getCurrentDrawingView()?.k()
            }

            // `drawMode` cycles SHOW_BRUSH to SHOW_OPTIONS_BUTTON to HIDE_OPTIONS_BUTTON and back
            // to SHOW_BRUSH, one step per click; any other value changes no layout, but the brush
            // setup below still runs.
            16 -> {
                when (fragment.drawMode) {
                    // In this state `isInitialized` decides the `linearLayout6` visibility before
                    // being negated: false shows it and becomes true, while true hides it and
                    // becomes false.
                    BrushButtonState.SHOW_BRUSH -> {
                        val binding = fragment.binding as CreateAnimationBinding
                        // Toggle to OPTIONS state
                        binding.linearLayout6.visibility =
                            if (!fragment.isInitialized) View.VISIBLE else View.GONE
                        fragment.isInitialized = !fragment.isInitialized
                        fragment.drawMode = BrushButtonState.SHOW_OPTIONS_BUTTON
                    }

                    BrushButtonState.SHOW_OPTIONS_BUTTON -> {
                        val binding = fragment.binding as CreateAnimationBinding
                        // Show the brush options
                        binding.buttonEraser.visibility = View.GONE
                        binding.buttonFillColor.visibility = View.GONE
                        binding.buttonAddShape.visibility = View.GONE
                        binding.buttonAddText.visibility = View.GONE
                        binding.layoutOptionBrush.visibility = View.VISIBLE
                        fragment.drawMode = BrushButtonState.HIDE_OPTIONS_BUTTON
                    }

                    BrushButtonState.HIDE_OPTIONS_BUTTON -> {
                        val binding = fragment.binding as CreateAnimationBinding
                        binding.buttonEraser.visibility = View.VISIBLE
                        binding.buttonFillColor.visibility = View.VISIBLE
                        binding.buttonAddShape.visibility = View.VISIBLE
                        binding.buttonAddText.visibility = View.VISIBLE
                        binding.layoutOptionBrush.visibility = View.GONE
                        fragment.drawMode = BrushButtonState.SHOW_BRUSH
                    }

                    else -> {}
                }
                // Applies code 0 and the fragment's brush size to the brush settings of every
                // `DrawingView` child of `layoutDraw`, not only the current frame's, so all frames
                // draw with the same brush.
                util.AppUtils.logEvent(fragment, "create_draw_click_brush", null)
                val binding = fragment.binding as CreateAnimationBinding
                val drawingView = binding.layoutDraw.children
                for (child in drawingView) {
                    if (child is DrawingView) {
                        val brushSettings = child.getBrushSettings()
                        brushSettings.c(0)
                        brushSettings.d(fragment.brushSize)
                    }
                }
                // Maps the size onto the seek bar as `(size - 0.1) * 200`, truncated toward zero:
                // a size of 0.1 gives 0 and a size of 0.5 gives 80, and sizes below 0.1 give
                // negative progress.
                val progress = ((fragment.brushSize - 0.1) * 200).toInt()
                binding.seekBar.progress = progress
                binding.buttonEraser.isActivated = false
                binding.buttonBrush.isActivated = true
                binding.buttonFillColor.isActivated = false
                binding.buttonAddShape.isActivated = false
                binding.buttonAddText.isActivated = false

            }

            // Mirrors the brush setup with code 4 and `eraserSize`, also across every
            // `DrawingView` child, and always shows `linearLayout6` without changing `drawMode`.
            17 -> {
                val binding = fragment.binding as CreateAnimationBinding
                binding.linearLayout6.visibility = View.VISIBLE
                util.AppUtils.logEvent(fragment, "create_draw_click_eraser", null)
                val drawingView = binding.layoutDraw.children
                for (child in drawingView) {
                    if (child is DrawingView) {
                        val brushSettings = child.getBrushSettings()
                        brushSettings.c(4)
                        brushSettings.d(fragment.eraserSize)
                    }

                }
                // Uses the same size-to-progress mapping as the brush, so the seek bar shows the
                // size of whichever tool was chosen last.
                val progress = ((fragment.eraserSize - 0.1) * 200).toInt()
                binding.seekBar.progress = progress
                binding.buttonEraser.isActivated = true
                binding.buttonBrush.isActivated = false
                binding.buttonFillColor.isActivated = false
                binding.buttonAddShape.isActivated = false
                binding.buttonAddText.isActivated = false
            }

            // Activates the clicked view itself rather than a named binding field, then clears the
            // other four tool buttons before toggling fill mode.
            18 -> {
                view.isActivated = true
                val binding = fragment.binding as CreateAnimationBinding
                binding.buttonBrush.isActivated = false
                binding.buttonEraser.isActivated = false
                binding.buttonAddText.isActivated = false
                binding.buttonAddShape.isActivated = false
                when (fragment.fillMode) {
                    // Sets `i` only on the current frame's drawing view, unlike the brush and
                    // eraser branches, which update every `DrawingView` child.
                    ColorBucketButtonState.SHOW_OPTIONS_BUTTON -> {
                        //Select color bucket mode
                        fragment.getCurrentDrawingView()?.i = true
                        binding.apply {
                            layoutOptionColorBucket.visibility = View.VISIBLE
                            buttonBrush.visibility = View.GONE
                            buttonEraser.visibility = View.GONE
                            buttonAddShape.visibility = View.GONE
                            buttonAddText.visibility = View.GONE
                        }
                        fragment.fillMode = ColorBucketButtonState.HIDE_OPTIONS_BUTTON
                    }

                    ColorBucketButtonState.HIDE_OPTIONS_BUTTON -> {
                        //Unselect color bucket mode
                        fragment.getCurrentDrawingView()?.i = false
                        binding.apply {
                            layoutOptionColorBucket.visibility = View.GONE
                            buttonBrush.visibility = View.VISIBLE
                            buttonEraser.visibility = View.VISIBLE
                            buttonAddShape.visibility = View.VISIBLE
                            buttonAddText.visibility = View.VISIBLE
                        }
                        fragment.fillMode = ColorBucketButtonState.SHOW_OPTIONS_BUTTON
                    }
                }
            }

            // Shows the dialog through the fragment's child fragment manager with a null tag.
            19 -> {
                OptionsDialogFragment().show(fragment.childFragmentManager, null)
            }

            // `bucketMode` alternates between showing the option tools and the drawing tools; the
            // shape button is marked active on both clicks, including the one that closes the
            // options.
            20 -> {
                when (fragment.bucketMode) {
                    ShapeButtonState.SHOW_OPTIONS_BUTTON -> {
                        fragment.showOptionTools()
                        fragment.bucketMode = ShapeButtonState.HIDE_OPTIONS_BUTTON
                    }

                    ShapeButtonState.HIDE_OPTIONS_BUTTON -> {
                        fragment.showDrawingTools()
                        fragment.bucketMode = ShapeButtonState.SHOW_OPTIONS_BUTTON
                    }
                }
                val binding = fragment.binding as CreateAnimationBinding
                binding.buttonAddShape.isActivated = true
                binding.buttonBrush.isActivated = false
                binding.buttonEraser.isActivated = false
                binding.buttonFillColor.isActivated = false
                binding.buttonAddText.isActivated = false
            }

            else -> {
                fragment.saveFramePreview()
                fragment.showDrawingTools()
            }
        }
    }
}
