/*
 * Lets the user draw an animation frame by frame, with each frame held as a DrawingView stacked
 * inside layoutDraw and only the one at selectedFramePosition visible. frameAdapter shows a strip
 * of ItemFrameAnimation items that mirrors those views and ends with an ItemFrameAddMore tile, and
 * updateFramePositions keeps the strip's selection flag in step with selectedFramePosition.
 * setupViews wires the tool buttons, which switch drawMode and the brush and eraser sizes that
 * share one seek bar, and it ends by adding the first frame. Preview collects every frame's bitmap
 * through getImages and plays them in animationViewPreview at the fps navigation argument. Undo,
 * redo and reset act on getCurrentDrawingView and then refresh the undo and redo icons.
 */
package com.evnelia.animation.ui.createanimation

import animation.adapter.ItemFrameAdapter as FrameAdapter
import app.animation.callbacks.CreateAnimationLambda
import com.evnelia.animation.model.ItemFrameAddMore
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ui.binding.ThemedBindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evnelia.animation.R
import com.evnelia.animation.databinding.FragmentCreateAnimationBinding
import com.evnelia.animation.model.ItemFrameAnimation
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import common.BrushButtonState
import common.ColorBucketButtonState
import app.ui2.PrefsHelper as DrawingPrefs
import common.OptionsButtonState
import common.ShapeButtonState
import app.animation.callbacks.CreateAnimationFragmentArgs
import app.animation.callbacks.ExitDrawingDialog
import app.animation.callbacks.GuideVideoDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import config.RemoteConfig as SharedPrefs
import util.Analytics
import util.hide
import util.loadModelOf
import util.onBackPressed
import util.show
import app.animation.viewmodel.DrawingViewModel
import app.animation.viewmodel.PreviewViewModel

class CreateAnimationFragment : ThemedBindingFragment<FragmentCreateAnimationBinding>() {

	val args by navArgs<CreateAnimationFragmentArgs>()

	val previewHelper = lazy { args.name }
	val fps by lazy { args.fps }

	/**
	 * Sizes are stored as fractions of the seek bar range: progress 15 becomes 0.15f through
	 * progress / 100f, and 0.15f goes back to 15 through size * 100.
	 */
	var brushSize = 0.15f
	var eraserSize = 0.15f

	var isInitialized = false

	var textMode = OptionsButtonState.SHOW_OPTIONS_BUTTON

	var drawMode = BrushButtonState.SHOW_BRUSH

	var fillMode = ColorBucketButtonState.SHOW_OPTIONS_BUTTON

	var bucketMode = ShapeButtonState.SHOW_OPTIONS_BUTTON

	val previewViewModel: PreviewViewModel by viewModel()

	val drawViewModel: DrawingViewModel by viewModel()

	// 1-based index of the selected frame inside layoutDraw
	var selectedFramePosition = 1

	var brushIndex = 0
	var eraserIndex = 0

	public override fun createBinding(
		inflater: LayoutInflater, parent: ViewGroup?
	) = FragmentCreateAnimationBinding.inflate(inflater, parent, false)

	override fun setupViews() {
		Analytics.log(this, "create_draw_show", null)

		val isShowVideoGuide = SharedPrefs(17).getBoolean("is_show_video_guide")
		if (isShowVideoGuide == false) {
			showFirstTimeTip()
		} else {
			showFirstTimeTip()
		}
		binding.listFrame.run {
			itemAnimator = DefaultItemAnimator()
			adapter = frameAdapter
		}
		binding.buttonMirro.setOnClickListener {
			binding.buttonMirro.isActivated = !binding.buttonMirro.isActivated
		}
		binding.buttonSetting.setOnClickListener {
			binding.layoutOptionBrush.isVisible = !binding.layoutOptionBrush.isVisible
		}
		binding.buttonReset.setOnClickListener {
			getCurrentDrawingView()?.clear()
		}
		binding.buttonBrush.setOnClickListener {
			drawMode = BrushButtonState.SHOW_BRUSH
			binding.buttonBrush.isActivated = true
			binding.buttonEraser.isActivated = false
			binding.buttonFillColor.isActivated = false
			// drawMode is switched before the progress is set, so the seek bar listener writes the
			// value back into brushSize; for example, brushSize 0.4f sets progress 40.
			binding.seekBarBrush.progress = (brushSize * 100).toInt()
		}
		binding.buttonEraser.setOnClickListener {
			drawMode = BrushButtonState.SHOW_ERASER
			binding.buttonBrush.isActivated = false
			binding.buttonEraser.isActivated = true
			binding.buttonFillColor.isActivated = false
			binding.seekBarBrush.progress = (eraserSize * 100).toInt()
		}
		binding.buttonFillColor.setOnClickListener {
			drawMode = BrushButtonState.SHOW_FILL
			binding.buttonBrush.isActivated = false
			binding.buttonEraser.isActivated = false
			binding.buttonFillColor.isActivated = true
		}
		// Returning true consumes every touch on the preview image, so gestures there do not fall
		// through to the views behind it.
		binding.imgPreview.setOnTouchListener { _, _ -> true }
		binding.bucketColor.setOnClickListener {
			binding.bucketColor.isActivated = true
			binding.brushColor.isActivated = false
		}
		binding.buttonAddShape.setOnClickListener { showDrawingTools() }
		binding.buttonConfirmAdd.setOnClickListener { showOptionTools() }
		binding.duplicateShape.setOnClickListener {
			(binding.stickerView.currentSticker as? DrawableSticker)?.let {
				// Builds a new sticker from the selected sticker's drawable; when nothing is
				// selected or the current sticker is not a DrawableSticker, nothing is added.
				binding.stickerView.addSticker(DrawableSticker(it.drawable))
			}
		}
		binding.buttonAddText.setOnClickListener {
			textMode = OptionsButtonState.HIDE_OPTIONS_BUTTON
			binding.layoutTextArt.show()
		}
		binding.buttonRedo.setOnClickListener {
			getCurrentDrawingView()?.redo()
			updateUndoRedoState() // Update state after redo
		}
		binding.buttonUndo.setOnClickListener {
			getCurrentDrawingView()?.undo()
			updateUndoRedoState() // Update state after undo
		}
		// One seek bar serves both tools, and drawMode picks the field it writes. Any mode other
		// than SHOW_BRUSH goes to the else branch, so in fill mode moving the bar to 30 sets
		// eraserSize to 0.3f.
		binding.seekBarBrush.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				if (drawMode == BrushButtonState.SHOW_BRUSH) {
					brushSize = progress / 100f
				} else {
					eraserSize = progress / 100f
				}
			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) {}

			override fun onStopTrackingTouch(seekBar: SeekBar?) {}
		})
		binding.buttonCreateAnimation.setOnClickListener {
			// Unlike buttonPreview, this fills and shows the preview without starting playback.
			binding.animationViewPreview.setListFrame(getImages())
			binding.animationViewPreview.show()
		}
		binding.buttonToFirst.setOnClickListener {
			selectFrame(1)
			updateFramePositions()
		}
		binding.buttonToLast.setOnClickListener {
			// childCount works as a 1-based position for the last frame; with three frames,
			// position 3 maps to child index 2.
			selectFrame(binding.layoutDraw.childCount)
			updateFramePositions()
		}

		// The frame rate comes from the navigation arguments and is set once, before any playback
		// starts.
		binding.animationViewPreview.fps = fps
		binding.buttonPreview.setOnClickListener {
			binding.animationViewPreview.setListFrame(getImages())
			binding.animationViewPreview.show()
			binding.animationViewPreview.startAnimation()
			binding.buttonPreview.hide()
			binding.buttonPausePreview.show()
		}
		binding.buttonPausePreview.setOnClickListener {
			binding.animationViewPreview.stopAnimation()
			binding.animationViewPreview.hide()
			binding.buttonPausePreview.hide()
			binding.buttonPreview.show()
		}
		binding.buttonBack.setOnClickListener { showExitDialog() }
		onBackPressed { showExitDialog() }
		binding.flipButton.setOnClickListener {
			binding.stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY)
		}
		// Each new DrawingViewModel state reloads the thumbnail in imgPreview.
		drawViewModel.state.observe(viewLifecycleOwner) { saveFramePreview() }

		binding.buttonBrush.isActivated = true
		binding.buttonEraser.isActivated = false
		binding.buttonMirro.isActivated = false

		// With drawMode still SHOW_BRUSH, this starting value keeps brushSize at 0.15f.
		binding.seekBarBrush.progress = 15

		binding.brushColor.setOnClickListener {
			binding.brushColor.isActivated = true
			binding.bucketColor.isActivated = false
		}
		// Setting a second click listener replaces the one set earlier on buttonReset, so a reset
		// also refreshes the undo and redo icons.
		binding.buttonReset.setOnClickListener {
			getCurrentDrawingView()?.clear()
			updateUndoRedoState()
		}
		previewViewModel.previewState.observe(viewLifecycleOwner) { updateFramePositions() }

		// Runs last, after all listeners are wired, so the first frame exists when setup finishes.
		addDrawingView()
	}

	/**
	 * Appends a new DrawingView, rebuilds the strip with the new frame selected, and then makes
	 * that view current. selectFrame is posted to run after the view is attached, and indexOfChild
	 * + 1 turns the child index into a 1-based position; with two frames already present, the new
	 * view sits at index 2 and becomes position 3. selectFrame also hides the frame that was
	 * current before.
	 */
	fun addDrawingView() {
		val lastView = binding.layoutDraw.children.lastOrNull()

		val drawingView = layoutInflater.inflate(R.layout.layout_drawing_view, null, false)
							as DrawingView

		binding.layoutDraw.addView(drawingView)
		// The strip gets a selected frame for the new view, after the earlier ones, and the add tile last.
		val frames = frameAdapter.currentList.filterIsInstance<ItemFrameAnimation>().map { it.copy(isSelected = false) }
		frameAdapter.submitList(frames + ItemFrameAnimation(frames.size + 1, null, true) + ItemFrameAddMore())
		drawingView.post {
			selectFrame(binding.layoutDraw.indexOfChild(drawingView) + 1)
		}
	}

	/**
	 * Loads the model built from the ViewModel state's string form through Glide, centre-cropped,
	 * and puts the result into imgPreview once it is ready.
	 */
	fun saveFramePreview() {
		Glide.with(requireContext())
			.`as`(Drawable::class.java)
			.load(loadModelOf(drawViewModel.state.value.toString()))
			.centerCrop()
			.encodeFormat(Bitmap.CompressFormat.PNG)
			.encodeQuality(100)
			.skipMemoryCache(false)
			.into(object : CustomTarget<Drawable>() {
				override fun onResourceReady(
					resource: Drawable, transition: Transition<in Drawable>?
				) {
					binding.imgPreview.setImageDrawable(resource)
				}

				override fun onLoadCleared(placeholder: Drawable?) {}
			})
	}

	/**
	 * Confirming the dialog navigates up from this fragment, and the dialog is shown through
	 * childFragmentManager.
	 */
	fun showExitDialog() {
		val isShowDialog = SharedPrefs(17).getBoolean("is_show_dialog_exit_drawing")
		if (isShowDialog == false) {
			Analytics.log(this, "draw_click_exit", null)
			ExitDrawingDialog().apply { onConfirm = { findNavController().navigateUp() }
			}.show(childFragmentManager, null)
		} else {
			Analytics.log(this, "draw_click_exit", null)
			ExitDrawingDialog().apply { onConfirm = { findNavController().navigateUp() }
			}.show(childFragmentManager, null)
		}
	}

	/**
	 * Returns early when the fragment has no activity. When the first-time flag reads true (true
	 * is also the default), it shows the guide dialog once and records this through
	 * markDrawTutorialShown.
	 */
	fun showFirstTimeTip() {
		val activity = activity ?: return
		if (DrawingPrefs.getPreferences(activity).getBoolean("KEY_IS_FIRST_TIME_DRAW", true)) {
			GuideVideoDialog().show(childFragmentManager, null)
			DrawingPrefs.markDrawTutorialShown(activity)
		}
	}

	/**
	 * Created lazily on first access, which happens when setupViews attaches it to listFrame.
	 */
	val frameAdapter by lazy {
		CreateAnimationLambda(this, 2).invoke() as FrameAdapter
	}

	/**
	 * Maps the 1-based position to a child index. A position of 0 or one beyond childCount makes
	 * elementAt throw, and a child that is not a DrawingView fails the cast; both cases return
	 * null, which is why callers use safe calls.
	 */
	fun getCurrentDrawingView(): DrawingView? {
		return try {
			binding.layoutDraw.children.elementAt(selectedFramePosition - 1) as DrawingView
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	/**
	 * Switches from the drawing tools to the add-shape panel. showOptionTools reverses this, but
	 * it leaves imgPreview shown.
	 */
	fun showDrawingTools() {
		binding.run {
			imgPreview.show()
			layoutOptionAddShape.show()
			buttonFillColor.hide()
			buttonBrush.hide()
			buttonEraser.hide()
			buttonAddShape.hide()
			buttonAddText.hide()
		}
	}

	fun showOptionTools() {
		binding.run {
			layoutOptionAddShape.hide()
			buttonBrush.show(); buttonEraser.show(); buttonFillColor.show(); buttonAddText.show(); buttonAddShape.show()
		}
	}

	/**
	 * The order of steps matters: the old view must be hidden while selectedFramePosition still
	 * points at it, or two frames would stay visible. The strip is not updated here, so callers
	 * either call updateFramePositions or, like addDrawingView, submit a list that already has the
	 * right selection.
	 */
	fun selectFrame(position: Int) {
		// Hide current view before changing selection

		getCurrentDrawingView()?.visibility = View.GONE

		// Update selected frame
		selectedFramePosition = position

		// Show new selected view
		getCurrentDrawingView()?.visibility = View.VISIBLE
		updateUndoRedoState() // Update state after frame selection
	}

	fun getImages(): ArrayList<Bitmap> {
		// Create a list to store all drawing view contents
		val drawingViewContents = ArrayList<Bitmap>()

		// Iterate through each child view of layoutDraw
		for (child in binding.layoutDraw.children) {
			// Check if the view is a DrawingView instance
			if (child is DrawingView) {
				// Bitmaps are collected in child order, which is also the playback order of the
				// frames.
				drawingViewContents.add(child.exportDrawing())
			}
		}
		return drawingViewContents
	}

	/**
	 * Matches on item.position, not on the list index. addDrawingView assigns positions as
	 * frames.size + 1, so they follow the 1-based child order in layoutDraw.
	 */
	fun updateFramePositions() {
		// Mark only the frame at the selected position as selected
		val updatedFrames = frameAdapter.currentList.mapIndexed { _, item ->
			when (item) {
				is ItemFrameAnimation -> item.copy(
					isSelected = item.position == selectedFramePosition
				)
				else -> item
			}
		}

		// Update the list in adapter
		frameAdapter.submitList(updatedFrames)
	}

	override fun onDetach() {
		super.onDetach()
		// This clears every ViewModel held by the host activity, not only this fragment's, when
		// the fragment detaches while the activity is finishing.
		if (activity?.isFinishing == true) activity?.viewModelStore?.clear()
	}

	/**
	 * Playback resumes only if the preview was left visible; onStop pauses it under the same
	 * condition.
	 */
	override fun onStart() {
		super.onStart()
		if (binding.animationViewPreview.isVisible) binding.animationViewPreview.startAnimation()
	}

	override fun onStop() {
		super.onStop()
		if (binding.animationViewPreview.isVisible) binding.animationViewPreview.stopAnimation()
	}

	/**
	 * An icon is activated only when a current view exists and its matching stack is not empty;
	 * with no current view, both icons are deactivated.
	 */
	fun updateUndoRedoState() {
		val currentDrawingView = getCurrentDrawingView()
		binding.imageUndo.isActivated = currentDrawingView != null && !currentDrawingView.isUndoStackEmpty()
		binding.imageRedo.isActivated = currentDrawingView != null && !currentDrawingView.isRedoStackEmpty()
	}
}
