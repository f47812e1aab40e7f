/*
 * Runs the drawing screen for an animation pack. It builds its view binding by hand, wires each
 * button to a DrawClickListener carrying a numeric code, and keeps the editor state in fields that
 * those listeners and the view-model observers read and write: active tool, brush settings, ratio,
 * pending image URL and the exporting flag. Frames live as pairs of children in layoutDraw, a
 * DrawingView then its StickerView, and applyRatioToFrames and captureFrames both index them as
 * 2·i and 2·i+1. setupViews runs after createBinding, seeds primaryBitmaps with an empty list and
 * then observes the view-model LiveData. onDestroyView and onDestroy empty the bitmap lists again,
 * and onDestroyView also resets most other values.
 */
package com.evnelia.animation.ui.createanimation

import model.AnimationItem
import model.BackgroundType
import data.BrushParams
import model.RatioType
import tool.ToolMode
import app.model.ToolType
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FrameScrollListener
import androidx.recyclerview.widget.RecyclerView
import delegate.ViewModelDelegate
import com.evnelia.animation.R
import com.evnelia.animation.adapter.FrameSelector
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.ui.component.AnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.StickerView
import app.ui.binding.ThemedBindingFragment
import app.sheet.ImageBottomSheet
import app.animation.callbacks.DrawFragmentArgs
import app.animation.callbacks.DrawActionRunnable
import app.animation.callbacks.DrawClickListener
import app.animation.callbacks.DrawFragmentFunction
import app.animation.callbacks.DrawFragmentProvider as DrawInit
import app.animation.callbacks.DrawFragmentCallback as DrawObserver
import app.animation.callbacks.FragmentArgumentLambda
import app.animation.callbacks.GuideVideoDialog
import ik.ViewBindings
import app.ui2.PrefsHelper as FirstTimePrefs
import app.ui2.FrameSpacingDecoration
import app.ui2.FrameTouchHelper
import app.animation.viewmodel.StickerViewModel
import util.AppUtils
import kotlinx.coroutines.Job
import app.animation.callbacks.DrawFragmentCallback
import app.observers.ObserverAdapter
import animation.adapter.FrameSelectorAdapter as FrameAdapter
import y8.FragmentDrawBinding
import y8.LoadingChildBinding

class DrawFragment : ThemedBindingFragment<FragmentDrawBinding>() {

    /**
     * captureFrames counts frames from this argument's animationPack.listFrames.
     */
    val viewModel: DrawFragmentArgs by navArgs()
    /**
     * Each lazy field here calls DrawInit with its own selector (0, 5, 1, 4, 2) and casts the
     * result to the field's type, so a mismatch fails with ClassCastException on first access.
     */
    val animationPack: AnimationPack by lazy { DrawInit(this, 0).invoke() as AnimationPack }
    val listUrl: List<String> by lazy { DrawInit(this, 5).invoke() as List<String> }
    val initialFps: Int by lazy { DrawInit(this, 1).invoke() as Int }
    /**
     * onDestroyView sets every entry to true.
     */
    val frameReady: BooleanArray by lazy { DrawInit(this, 4).invoke() as BooleanArray }
    val helper = FrameTouchHelper()
    /**
     * Holds a picked URL until applyShape or loadPendingImage uses it; both reset it to empty
     * right after starting the load, so a repeated call loads nothing.
     */
    var pendingImageUrl: String = ""
    var pendingLabel: String = ""
    var pendingName: String = ""
    var selectedMode: AnimationItem = AnimationItem.DEFAULT
    var fillStyle: BackgroundType = BackgroundType.DEFAULT
    var selectedRatio: RatioType = RatioType.RATIO_9_16
    var previousRatio = RatioType.RATIO_9_16
    /**
     * Reset to true in onDestroyView.
     */
    var firstLoad = true
    val frameAdapter: FrameAdapter by lazy { DrawInit(this, 2).invoke() as FrameAdapter }
    /**
     * refreshToolButtons activates the button matching this value; a ToolType other than BRUSH,
     * ERASER or BUCKET leaves all three buttons off.
     */
    var currentTool: ToolType = ToolType.BRUSH
    var bucketStyle: BackgroundType = BackgroundType.DEFAULT
    var brushStyle: BackgroundType = BackgroundType.DEFAULT
    /**
     * resetBrush copies the brush type and size from brushSetting into every DrawingView.
     */
    var brushSetting = BrushParams.DEFAULT_BRUSH
    var eraserSetting = BrushParams.DEFAULT_ERASER
    /**
     * Read by updateUndoRedoState; while null, both undo and redo are deactivated.
     */
    @JvmField var selectedDrawingView: DrawingView? = null
    @JvmField var stickerView: StickerView? = null
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
     * thread; setupViews makes it from the main thread.
     */
    val drawViewModel: StickerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelDelegate(this, FragmentArgumentLambda(2, this), 25).invoke() as StickerViewModel
    }
    /**
     * Copied from initialFps in setupViews before it is shown on buttonFps and given to the
     * preview.
     */
    var fps = 0
    var backgroundBitmap: Bitmap? = null
    var overlayBitmap: Bitmap? = null
    /**
     * Set true by applyShape and loadPendingImage, and back to false only in onDestroyView.
     */
    var exporting = false
    var exportJob: Job? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDrawBinding {
        val view = inflater.inflate(R.layout.fragment_draw, container, false)
        // Id of the view currently looked up, reported if it is missing
        var id = R.id.animationViewPreview
        // return@run on a missing view leaves only this block and falls through to the throw; the
        // plain return inside it leaves createBinding with the finished binding.
        run {
            val animationViewPreview =
                ViewBindings.findChildViewById(R.id.animationViewPreview, view) as AnimationView? ?: return@run
            id = R.id.banner
            val banner = ViewBindings.findChildViewById(R.id.banner, view) as LinearLayout? ?: return@run
            id = R.id.buttonBackground
            val buttonBackground =
                ViewBindings.findChildViewById(R.id.buttonBackground, view) as ImageView? ?: return@run
            id = R.id.buttonBrush
            val buttonBrush = ViewBindings.findChildViewById(R.id.buttonBrush, view) as ImageView? ?: return@run
            id = R.id.buttonBucket
            val buttonBucket = ViewBindings.findChildViewById(R.id.buttonBucket, view) as ImageView? ?: return@run
            id = R.id.buttonEraser
            val buttonEraser = ViewBindings.findChildViewById(R.id.buttonEraser, view) as ImageView? ?: return@run
            id = R.id.buttonExit
            val buttonExit = ViewBindings.findChildViewById(R.id.buttonExit, view) as ImageView? ?: return@run
            id = R.id.buttonExpand
            val buttonExpand = ViewBindings.findChildViewById(R.id.buttonExpand, view) as ImageView? ?: return@run
            id = R.id.buttonExport
            val buttonExport = ViewBindings.findChildViewById(R.id.buttonExport, view) as TextView? ?: return@run
            id = R.id.buttonFps
            val buttonFps = ViewBindings.findChildViewById(R.id.buttonFps, view) as TextView? ?: return@run
            id = R.id.buttonHow
            val buttonHow = ViewBindings.findChildViewById(R.id.buttonHow, view) as ImageView? ?: return@run
            id = R.id.buttonPhoto
            val buttonPhoto = ViewBindings.findChildViewById(R.id.buttonPhoto, view) as ImageView? ?: return@run
            id = R.id.buttonPlay
            val buttonPlay = ViewBindings.findChildViewById(R.id.buttonPlay, view) as ImageView? ?: return@run
            id = R.id.buttonRatio
            val buttonRatio = ViewBindings.findChildViewById(R.id.buttonRatio, view) as ImageView? ?: return@run
            id = R.id.buttonRedo
            val buttonRedo = ViewBindings.findChildViewById(R.id.buttonRedo, view) as ImageView? ?: return@run
            id = R.id.buttonShape
            val buttonShape = ViewBindings.findChildViewById(R.id.buttonShape, view) as ImageView? ?: return@run
            id = R.id.buttonSticker
            val buttonSticker = ViewBindings.findChildViewById(R.id.buttonSticker, view) as ImageView? ?: return@run
            id = R.id.buttonText
            val buttonText = ViewBindings.findChildViewById(R.id.buttonText, view) as ImageView? ?: return@run
            id = R.id.buttonUndo
            val buttonUndo = ViewBindings.findChildViewById(R.id.buttonUndo, view) as ImageView? ?: return@run
            id = R.id.imgPreview
            val imgPreview = ViewBindings.findChildViewById(R.id.imgPreview, view) as ImageView? ?: return@run
            id = R.id.layoutBottom
            // Checked for presence only; this view, scrollViewToolDraw and toolbar are not passed
            // to FragmentDrawBinding.
            ViewBindings.findChildViewById(R.id.layoutBottom, view) as ConstraintLayout? ?: return@run
            id = R.id.layoutDraw
            val layoutDraw = ViewBindings.findChildViewById(R.id.layoutDraw, view) as FrameLayout? ?: return@run
            id = R.id.listFrame
            val listFrame = ViewBindings.findChildViewById(R.id.listFrame, view) as RecyclerView? ?: return@run
            id = R.id.loadingChild
            val loadingChildView = ViewBindings.findChildViewById(R.id.loadingChild, view) as View? ?: return@run
            // The included loading layout gets its own binding, built from the root view found
            // above.
            val loadingChild = LoadingChildBinding.bind(loadingChildView)
            id = R.id.loadingView
            val loadingView = ViewBindings.findChildViewById(R.id.loadingView, view) as LinearLayout? ?: return@run
            id = R.id.scrollViewToolDraw
            ViewBindings.findChildViewById(R.id.scrollViewToolDraw, view) as HorizontalScrollView? ?: return@run
            id = R.id.textviewPreview
            val textviewPreview =
                ViewBindings.findChildViewById(R.id.textviewPreview, view) as TextView? ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById(R.id.toolbar, view) as MaterialToolbar? ?: return@run
            // The root view is cast to ConstraintLayout, and the arguments follow the
            // constructor's order, so a view added to the binding must be looked up above and
            // placed at the same position here.
            return FragmentDrawBinding(
                view as ConstraintLayout,
                animationViewPreview,
                banner,
                buttonBackground,
                buttonBrush,
                buttonBucket,
                buttonEraser,
                buttonExit,
                buttonExpand,
                buttonExport,
                buttonFps,
                buttonHow,
                buttonPhoto,
                buttonPlay,
                buttonRatio,
                buttonRedo,
                buttonShape,
                buttonSticker,
                buttonText,
                buttonUndo,
                imgPreview,
                layoutDraw,
                listFrame,
                loadingChild,
                loadingView,
                textviewPreview
            )
        }
        // Reached only after a lookup returned null; getResourceName gives the full
        // package:type/name of the last id recorded.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // Must come first: buttonFps text and animationViewPreview.fps below both read fps.
        fps = initialFps
        logShowScreen("draw_show", null)
        binding.buttonExit.setOnClickListener(DrawClickListener(this, 0))
        binding.buttonSticker.setOnClickListener(DrawClickListener(this, 8))
        binding.buttonPhoto.setOnClickListener(DrawClickListener(this, 9))
        binding.buttonText.setOnClickListener(DrawClickListener(this, 10))
        binding.buttonShape.setOnClickListener(DrawClickListener(this, 11))
        binding.buttonRatio.setOnClickListener(DrawClickListener(this, 12))
        binding.buttonBackground.setOnClickListener(DrawClickListener(this, 13))
        binding.buttonBucket.setOnClickListener(DrawClickListener(this, 14))
        binding.buttonFps.setOnClickListener(DrawClickListener(this, 15))
        binding.buttonExpand.setOnClickListener(DrawClickListener(this, 16))
        // Returning true marks every touch as handled, so imgPreview's own touch handling and its
        // parent's onTouchEvent don't receive it.
        binding.imgPreview.setOnTouchListener { _, _ -> true }
        binding.buttonBrush.setOnClickListener(DrawClickListener(this, 1))
        binding.buttonEraser.setOnClickListener(DrawClickListener(this, 2))
        binding.buttonFps.text = getString(R.string.fps_format, fps)
        binding.buttonRedo.setOnClickListener(DrawClickListener(this, 3))
        binding.buttonUndo.setOnClickListener(DrawClickListener(this, 4))
        binding.buttonHow.setOnClickListener(DrawClickListener(this, 5))
        binding.listFrame.addItemDecoration(FrameSpacingDecoration())
        helper.a(binding.listFrame)
        val defaultItemAnimator = DefaultItemAnimator()
        binding.listFrame.itemAnimator = defaultItemAnimator
        binding.listFrame.adapter = frameAdapter
        drawViewModel.loadImages(listUrl)
        // Seeded before the observer is added; LiveData delivers the current value to an observer
        // once the view lifecycle is at least started.
        drawViewModel.primaryBitmaps.value = ArrayList<Bitmap>()
        // Only index 0 starts selected; for frames [a, b, c] this submits FrameSelector(a, true),
        // (b, false) and (c, false).
        frameAdapter.submitList(animationPack.listFrames.mapIndexed { i, s -> FrameSelector(s, i == 0) })
        drawViewModel.primaryBitmaps.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 9)))

        binding.animationViewPreview.fps = fps
        binding.buttonPlay.setOnClickListener(DrawClickListener(this, 6))
        binding.buttonExport.setOnClickListener(DrawClickListener(this, 7))

        AppUtils.showBannerAd(binding.banner, this, "banner_draw")

        binding.listFrame.addOnScrollListener(FrameScrollListener(this, 1))
        val act = activity
        if (act != null) {
            val p = FirstTimePrefs.getPreferences(act)
            // The key defaults to true, so the guide dialog shows on the first visit, after which
            // markDrawTutorialShown is called with the activity; with no activity attached the
            // check is skipped.
            if (p.getBoolean("KEY_IS_FIRST_TIME_DRAW", true)) {
                logShowScreen("guide_video_show_0", null)
                GuideVideoDialog().show(childFragmentManager, null)
                FirstTimePrefs.markDrawTutorialShown(act)
            }
        }
        // Each LiveData gets an ObserverAdapter around a DrawObserver with its own code; binding
        // them to viewLifecycleOwner removes them when the view is destroyed.
        drawViewModel.previews.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 5)))
        drawViewModel.animationPacks.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 3)))
        drawViewModel.favorites.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 6)))
        drawViewModel.errors.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 7)))
        drawViewModel.downloadState.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 8)))
        drawViewModel.selection.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 4)))
        drawViewModel.remotePacks.observe(viewLifecycleOwner, ObserverAdapter(15, DrawObserver(this, 2)))
        // Syncs the tool buttons with currentTool, which is BRUSH unless it was changed earlier.
        refreshToolButtons()
    }

    /**
     * Sets the tool back to BRUSH and pushes the brush type and size from brushSetting and the
     * colour from brushStyle into each DrawingView; StickerView children fail the safe cast and
     * are skipped.
     */
    fun resetBrush() {
        currentTool = ToolType.BRUSH
        refreshToolButtons()
        binding.layoutDraw.children.forEach { child ->
            val drawingView = child as? DrawingView ?: return@forEach
            val params = drawingView.getBrushSettings()
            params.setSelectedBrush(brushSetting.brush)
            params.setSelectedBrushSize(brushSetting.size)
            params.setColor(brushStyle.color)
            drawingView.i = false
        }
    }

    /**
     * Bitmap i goes to child 2·i, so with 3 bitmaps children 0, 2 and 4 are updated; a missing
     * child or a wrong type throws, which is printed and shown as an error toast, leaving earlier
     * frames already updated.
     */
    fun applyRatioToFrames(ratioType: RatioType) {
        try {
            // A null value becomes an empty list, so no frame is touched.
            val listBitmap = drawViewModel.primaryBitmaps.value as List<Bitmap>? ?: emptyList()
            for (i in listBitmap.indices) {
                val drawingView = binding.layoutDraw.children.elementAt(i * 2) as DrawingView
                drawingView.l(ratioType.ratio, listBitmap[i])
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showErrorToast(this)
        }
    }

    fun showImageBottomSheet() {
        val fragmentManager = childFragmentManager
        // Looked up by tag first, so a second tap while the sheet is open doesn't stack another
        // one.
        if (fragmentManager.findFragmentByTag("image_bottom_sheet_tag") as ImageBottomSheet? == null) {
            val imageBottomSheet = ImageBottomSheet()
            imageBottomSheet.onDismiss = DrawFragmentFunction(this, 1)
            imageBottomSheet.mode = ToolMode.DRAW
            imageBottomSheet.show(fragmentManager, "image_bottom_sheet_tag")
        }
    }
    /**
     * Adds the sticker or shape picked in its sheet (pendingImageUrl) to the selected frame as a
     * sticker of that kind, then goes back to the brush.
     */
    fun applyShape(source: sticker.StickerSource) {
        // With no pending URL nothing loads, but the tool still returns to the brush.
        if (pendingImageUrl.isNotEmpty()) {
            exporting = true
            // The callback runs when the image arrives and adds the sticker only if stickerView is
            // non-null at that moment; the URL is cleared below without waiting for it.
            util.ImageLoader.loadPicture(pendingImageUrl, requireContext(), { drawable: Any ->
                stickerView?.a(sticker.DrawableSticker(drawable as android.graphics.drawable.Drawable, source))
            }, false)
            pendingImageUrl = ""
        }
        resetBrush()
    }

    /**
     * Stops the animation only while it is visible, then hides it with INVISIBLE, which keeps its
     * layout space, and restores the play icon.
     */
    fun stopPreview() {
        val b = binding.animationViewPreview
        if (b.visibility == View.VISIBLE) {
            b.stopAnimation()
        }
        b.visibility = View.INVISIBLE
        binding.buttonPlay.setImageResource(R.drawable.ic_play)
    }
    fun refreshToolButtons() {
        binding.buttonBrush.isActivated = currentTool == ToolType.BRUSH
        binding.buttonEraser.isActivated = currentTool == ToolType.ERASER
        binding.buttonBucket.isActivated = currentTool == ToolType.BUCKET
    }

    /**
     * With no selected view, both buttons are deactivated, because && stops before !! is reached;
     * an exception is only printed, so if it comes from the redo line, undo has already been
     * updated.
     */
    fun updateUndoRedoState() {
        try {
            binding.buttonUndo.isActivated = (selectedDrawingView != null) && !selectedDrawingView!!.h()
            binding.buttonRedo.isActivated =
                (selectedDrawingView != null) && !selectedDrawingView!!.g()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses setValue, which must run on the main thread, as onDestroy does; onDestroyView uses
     * postValue for most other values.
     */
    override fun onDestroy() {
        super.onDestroy()
        drawViewModel.secondaryBitmaps.value = ArrayList<Bitmap>()
        drawViewModel.primaryBitmaps.value = ArrayList<Bitmap>()
    }
    companion object {
        const val DEFAULT_INT = 0

        /**
         * Returns one bitmap per frame: the result of the DrawingView's d called with the bitmap
         * its StickerView renders at the selected ratio and a flag for whether backgroundBitmap is
         * set. An exception ends the loop and returns what was gathered, so the list can be
         * shorter than the frame count.
         */
        fun captureFrames(frag: DrawFragment): ArrayList<Bitmap> {
            val bundle = ArrayList<Bitmap>()
            try {
                // Each frame occupies two children: a DrawingView followed by its StickerView
                for (index in 0 until frag.viewModel.animationPack.listFrames.size) {
                    val layers = frag.binding.layoutDraw.children
                    val original = layers.elementAt(index * 2) as DrawingView
                    val os: Bitmap = (frag.binding.layoutDraw.children.elementAt(index * 2 + 1) as StickerView)
                        .createBitmap(frag.selectedRatio.ratio)
                    bundle.add(original.d(os, frag.backgroundBitmap != null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bundle
        }

        /**
         * Hides imgPreview, starts loading pendingImageUrl with DrawFragmentCallback code 0 as the
         * result handler, clears the URL and returns to the brush; any failure is printed and
         * shown as a toast.
         */
        fun loadPendingImage(frag: DrawFragment) {
            try {
                // Set before the URL check, so it becomes true even when nothing is pending.
                frag.exporting = true
                frag.binding.imgPreview.visibility = View.GONE
                if (frag.pendingImageUrl.isNotEmpty()) {
                    util.ImageLoader.loadPicture(
                        frag.pendingImageUrl,
                        frag.requireContext(),
                        DrawFragmentCallback(frag, 0),
                        true
                    )
                    frag.pendingImageUrl = ""
                }
                frag.resetBrush()
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.showErrorToast(frag)
            }
        }

    }

    /**
     * Resets view-model state for the next view. The bitmap lists are set at once, while the other
     * LiveData use postValue, so their new values land on a later main-thread pass; selection and
     * remotePacks keep their values.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Every readiness flag becomes true, whatever its previous state.
        repeat(frameReady.size) { frameReady[it] = true }
        drawViewModel.primaryBitmaps.value = ArrayList<Bitmap>()
        drawViewModel.secondaryBitmaps.value = ArrayList<Bitmap>()
        drawViewModel.previews.postValue("")
        drawViewModel.animationPacks.postValue("")
        drawViewModel.favorites.postValue("")
        drawViewModel.errors.postValue(AnimationItem.DEFAULT)
        drawViewModel.downloadState.postValue(BackgroundType.DEFAULT)
        firstLoad = true
        exporting = false
    }

    /**
     * Resumes the preview only if it was left visible; stopPreview hides it, so a stopped preview
     * stays stopped across a restart.
     */
    override fun onStart() {
        super.onStart()
        if (binding.animationViewPreview.visibility == View.VISIBLE) {
            binding.animationViewPreview.startAnimation()
        }
    }

    /**
     * Pairs with onStart so a visible preview doesn't animate while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        if (binding.animationViewPreview.visibility == View.VISIBLE) {
            binding.animationViewPreview.stopAnimation()
        }
    }

}
