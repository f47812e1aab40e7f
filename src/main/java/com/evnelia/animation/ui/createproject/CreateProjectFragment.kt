/*
 * Runs the drawing editor for one animation project, where each frame is a pair of views in the
 * draw layout (a DrawingView at child 2*i, then its StickerView at 2*i+1) plus a FrameItem at
 * position i of the frame list. Selecting, adding and replacing frames keep the list and the view
 * pairs in step, and the selected pair is held in drawingView and stickerView for the undo, redo
 * and sticker actions. Paths, ratio, animation and background chosen elsewhere arrive through
 * observers on the activity's view model, and are reset when the view is destroyed. Capturing
 * every pair as a bitmap feeds the preview and ratio changes.
 */
package com.evnelia.animation.ui.createproject

import animation.adapter.FrameAdapter
import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemedBindingFragment
import util.ImageLoader
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.StickerView
import config.RemoteConfig as ConfigStore
import app.createproject.callbacks.CreateProjectFragmentArgs
import databinding.FragmentCreateProjectBinding
import app.animation.callbacks.ExitDrawingDialog
import app.animation.callbacks.GuideVideoDialog
import util.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AnimationItem
import model.BackgroundType
import data.BrushParams
import data.FrameItem
import model.RatioType
import tool.ToolMode as SourceScreen
import app.model.ToolType
import app.animation.viewmodel.CollectionUiState
import app.createproject.callbacks.AutoSaveProjectCoroutine
import app.createproject.callbacks.CreateProjectAction
import app.createproject.callbacks.CreateProjectClickListener
import app.createproject.callbacks.CreateProjectResultHandler
import app.createproject.callbacks.CreateProjectLambda
import app.createproject.callbacks.DrawingReadyListener
import app.createproject.callbacks.FragmentActionReference
import app.createproject.callbacks.prepareExport
import app.dialogs.ConfirmDeleteFrameDialog
import app.sheet.BackgroundBottomSheet
import app.sheet.TextStickerBottomSheet
import androidx.lifecycle.lifecycleScope
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sticker.DrawableSticker
import sticker.StickerSource
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.permissionx.guolindev.PermissionMediator as PermissionHelper
import app.sheet.ImageBottomSheet
import app.ui2.FrameSpacingDecoration as FrameItemDecoration
import app.ui2.FrameTouchHelper
import app.ui2.PrefsHelper as PreferenceUtil
import app.animation.viewmodel.StickerPackViewModel
import java.util.UUID

class CreateProjectFragment : ThemedBindingFragment<FragmentCreateProjectBinding>() {
    val args: CreateProjectFragmentArgs by navArgs()
    private val viewModel: StickerPackViewModel by viewModel()
    private val projectNameArg by lazy { args.name }
    private val imagePath by lazy { args.background }
    private val fpsArg by lazy { args.fps }
    private val isExistingProject by lazy { args.isFromCollection }

    var videoPickLauncher: ActivityResultLauncher<String>? = null
    @JvmField var mediaPickLauncher: ActivityResultLauncher<android.content.Intent>? = null

    @JvmField var drawingView: DrawingView? = null
    @JvmField var stickerView: StickerView? = null
    val frameTouchHelper = FrameTouchHelper()
    val default by lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }

    /**
     * Paths filled by the view model observers and read by the numbered callbacks; an empty string
     * means nothing is pending, and a path is reset to "" once it is used.
     */
    var pendingImagePath = ""
    var pendingVideoPath = ""
    private var pendingBackgroundPath = ""

    var backgroundStyle = BackgroundType.NONE_BACKGROUND
    @JvmField var ratioType = RatioType.RATIO_9_16
    private var lastRatioType = RatioType.RATIO_9_16
    var filterType = AnimationItem.NONE
    var defaultStyle = BackgroundType.DEFAULT
    var brushStyle = BackgroundType.DEFAULT
    var currentTool: ToolType = ToolType.BRUSH
    var brushParams: BrushParams = BrushParams.BRUSH
    var eraserParams: BrushParams = BrushParams.ERASER
    var backgroundBitmap: Bitmap? = null
    /**
     * Tapping frame position p shows only children 2p and 2p+1 and makes them current; for p = 2,
     * children 4 and 5 give 4/2 = 5/2 = 2 and stay visible, while every other child is set
     * INVISIBLE.
     */
    val frameAdapter by lazy {
        FrameAdapter { position ->
            selectedFrameIndex = position
            markSelectedFrame()
            binding.layoutDraw.children.forEachIndexed { index, child ->
                child.visibility = if (index / 2 == position) View.VISIBLE else View.INVISIBLE
            }
            setDrawingView(binding.layoutDraw.children.elementAt(position * 2) as DrawingView)
            setStickerView(binding.layoutDraw.children.elementAt(position * 2 + 1) as StickerView)
        }
    }

    /**
     * Compared with FrameItem.index, not with list position, in markSelectedFrame and
     * replaceCurrentFrame, so each item's index must equal its position for the right frame to be
     * marked or replaced.
     */
    var selectedFrameIndex = INITIAL_INDEX
    var projectName = ""
    var cachedBitmap: Bitmap? = null
    var isFirstLoad = true
    private var loadJob: Job? = null
    @JvmField var previewLoading = false
    @JvmField var canImportVideo = true

    val editorViewModel: StickerPackViewModel by activityViewModel()

    var fps = 6

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCreateProjectBinding {
        val root = inflater.inflate(R.layout.fragment_create_project, container, false)
        return FragmentCreateProjectBinding.bind(root)
    }

    override fun setupViews() {
        fps = fpsArg
        // An empty name arg gets a name built from the current time in milliseconds.
        projectName = projectNameArg.ifEmpty() {
            "UnTitle_${System.currentTimeMillis()}"
        }
        AppUtils.logEvent(this, "create_draw_show", null)

        try {
            // A picked video opens the trimmer; its result comes back to the media launcher.
            videoPickLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), CreateProjectResultHandler(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showErrorToast(this)
        }

        // Any exception while registering is caught and reported with a toast, so a failed
        // registration leaves this launcher null.
        try {
            mediaPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateProjectResultHandler(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showToast(R.string.import_video, this)
        }

        binding.buttonExit.setOnClickListener {
            confirmExit()
        }

        // Each tool button hands this fragment and its own action code to the shared click
        // listener.
        binding.buttonSticker.setOnClickListener(CreateProjectClickListener(this, 10))

        binding.buttonPhoto.setOnClickListener(CreateProjectClickListener(this, 13))

        binding.buttonVideo.setOnClickListener(CreateProjectClickListener(this, 14))

        binding.buttonText.setOnClickListener(CreateProjectClickListener(this, 15))

        binding.buttonShape.setOnClickListener(CreateProjectClickListener(this, 16))

        binding.buttonRatio.setOnClickListener(CreateProjectClickListener(this, 17))

        binding.buttonBackground.setOnClickListener(CreateProjectClickListener(this, 18))

        binding.buttonBucket.setOnClickListener(CreateProjectClickListener(this, 19))

        binding.buttonFps.setOnClickListener {
            // The picked rate updates the field, the button label and the preview together, so all
            // three always show the same value.
            FpsPickerDialogFragment.newInstance(this@CreateProjectFragment, fps) {
                fps = it
                binding.buttonFps.text = this@CreateProjectFragment.getString(R.string.fps_format, fps)
                binding.animationViewPreview.fps = fps
            }.show(childFragmentManager, null)
        }

        binding.buttonExpand.setOnClickListener {
            // Toggles the frame option row on each tap.
            setFrameOptionVisible(binding.layoutFrameOption.visibility != View.VISIBLE)
        }

        AppUtils.handleBackPressed(this) { confirmExit() }

        binding.buttonBrush.setOnClickListener(CreateProjectClickListener(this, 2))

        binding.buttonEraser.setOnClickListener(CreateProjectClickListener(this, 3))

        binding.buttonFps.text = getString(R.string.fps_format, fps)

        binding.buttonRedo.setOnClickListener {
            // Undo and redo act on the selected frame's drawing view only, then refresh both
            // button states for that view.
            drawingView?.redo()
            updateUndoRedo()
        }

        binding.buttonUndo.setOnClickListener {
            drawingView?.undo()
            updateUndoRedo()
        }

        binding.buttonHow.setOnClickListener {
            GuideVideoDialog().show(childFragmentManager, null)
        }

        binding.listFrame.addItemDecoration(FrameItemDecoration())
        frameTouchHelper.a(binding.listFrame)
        val recyclerFrames = binding.listFrame
        recyclerFrames.itemAnimator = DefaultItemAnimator()
        recyclerFrames.adapter = frameAdapter
        binding.animationViewPreview.fps = fps

        binding.buttonPlay.setOnClickListener {
            // When the preview is shown, a tap stops it. When it is hidden, a tap captures every
            // frame afresh, so the preview always reflects the latest drawing.
            if (binding.animationViewPreview.visibility == View.VISIBLE) {
                stopPreview()
            } else {
                binding.animationViewPreview.setListFrame(captureFrames())
                binding.animationViewPreview.visibility = View.VISIBLE
                binding.animationViewPreview.startAnimation()
            }
        }

        binding.buttonExport.setOnClickListener(CreateProjectClickListener(this, 8))

        AppUtils.showBannerAd(binding.banner, this, "banner_draw")

        binding.listFrame.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag on the frame list hides the frame option row.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    setFrameOptionVisible(false)
                }
            }
        })

        val activity = activity
        // The key defaults to true, so a missing key counts as a first visit. The guide is shown
        // once, and then PreferenceUtil records that it was shown.
        if (activity != null && PreferenceUtil.getPreferences(activity).getBoolean("KEY_IS_FIRST_TIME_DRAW", true)) {
            AppUtils.logEvent(this, "guide_video_show_0", null)
            GuideVideoDialog().show(childFragmentManager, null)
            PreferenceUtil.markDrawTutorialShown(activity)
        }

        // Empty paths are ignored, so the "" values set in onDestroyView never clear a pending
        // path.
        editorViewModel.imagePath.observe(viewLifecycleOwner) { path ->
            if (path.isNotEmpty()) {
                pendingImagePath = path
            }
        }
        editorViewModel.videoPath.observe(viewLifecycleOwner) { path ->
            if (path.isNotEmpty()) {
                pendingVideoPath = path
            }
        }
        editorViewModel.backgroundPath.observe(viewLifecycleOwner) { path ->
            if (path.isNotEmpty()) {
                pendingBackgroundPath = path
            }
        }
        editorViewModel.selectedAnimation.observe(viewLifecycleOwner) { animation ->
            filterType = animation
        }
        editorViewModel.selectedStaticBackground.observe(viewLifecycleOwner) { background ->
            backgroundStyle = background
        }
        editorViewModel.ratio.observe(viewLifecycleOwner) { ratio ->
            if (ratio != ratioType) {
                applyRatio(ratio)
                ratioType = ratio
            }
        }
        editorViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // A non-empty image selection is passed to callback 11.
        editorViewModel.selectedImages.observe(viewLifecycleOwner) { images ->
            if (images.isNotEmpty()) {
                CreateProjectLambda(this, 11).invoke(images)
            }
        }

        // A reopened project is loaded by the view model, and its frames come back through the
        // animationFrames observer below. A new project starts with three empty frames.
        if (isExistingProject) {
            editorViewModel.loadProject(projectNameArg)
        } else {
            for (i in 0 until 3) {
                val isSelected = i == 0
                // Inflated without a parent so that each view can be added to the draw layout in
                // order, drawing view first.
                val sv = layoutInflater.inflate(R.layout.layout_sticker_view, null, false) as StickerView
                val dv = layoutInflater.inflate(R.layout.layout_drawing_view, null, false) as DrawingView
                binding.layoutDraw.addView(dv)
                binding.layoutDraw.addView(sv)
                // Setup is posted to run after the view has been added. Frame 0 becomes current,
                // and the other two pairs are hidden.
                dv.post {
                    // Each canvas starts at the project's ratio, as applyRatio would set it.
                    dv.m(ratioType.ratio, backgroundBitmap)
                    if (isSelected) {
                        setDrawingView(dv)
                        setStickerView(sv)
                    } else {
                        dv.visibility = View.INVISIBLE
                        sv.visibility = View.INVISIBLE
                    }
                }
            }
            // Indices 0 to 2 match the three view pairs added above, and only the first item is
            // selected.
            val frames = ArrayList<FrameItem>()
            for (i in 0 until 3) {
                val isSelected = i == 0
                frames.add(FrameItem(i, null, isSelected, UUID.randomUUID().toString()))
            }
            frameAdapter.submitList(frames)
            selectedFrameIndex = 0
            frameTouchHelper.scrollToPosition(0)
            // The background arg is loaded as a bitmap and kept in backgroundBitmap, so that
            // canvases created later get it too.
            ImageLoader.loadBitmap(imagePath, requireContext()) { bitmap ->
                backgroundBitmap = bitmap
                // The chosen background goes under every frame, as one picked in the editor does.
                CreateProjectLambda(this, 2).invoke(bitmap)
            }
        }

        binding.buttonAddFrame.setOnClickListener {
            // With 3 frames, idx is 3 and the new pair goes in at children 6 and 7, after every
            // existing pair.
            val idx = frameAdapter.currentList.size
            // Every pair is hidden first, and the new pair becomes the only visible one when
            // insertFramePair's posted setup runs.
            binding.layoutDraw.children.forEach { it.visibility = View.INVISIBLE }
            insertFramePair(idx * 2)
            frameAdapter.submitList(
                frameAdapter.currentList.map { it.copy(isSelected = false) } +
                    FrameItem(
                        index = idx,
                        bitmap = null,
                        isSelected = true,
                        uuid = UUID.randomUUID().toString(),
                    )
            )
            selectedFrameIndex = idx
            frameTouchHelper.scrollToPosition(idx)
        }

        binding.buttonDeleteFrame.setOnClickListener {
            // Deleting happens only through callback 4 once the dialog is confirmed.
            ConfirmDeleteFrameDialog().apply { onConfirm = CreateProjectAction(this@CreateProjectFragment, 4) }.show(childFragmentManager, null)
            binding.listFrame.smoothScrollToPosition(frameAdapter.currentList.size-1)
        }

        binding.buttonDuplicateFrame.setOnClickListener() {
            // Duplication is delegated to callback 12, and the list then scrolls to its last item.
            CreateProjectClickListener(this, 12).onClick(it)
            binding.listFrame.smoothScrollToPosition(frameAdapter.currentList.size-1)
        }

        editorViewModel.animationFrames.observe(viewLifecycleOwner) { frames ->
            if (frames.isNotEmpty()) {
                CreateProjectLambda(this, 4).invoke(frames)
            }
        }

        // The coroutine hops straight to the main thread to show any pending image. It is kept in
        // loadJob so that onDestroyView can cancel it.
        loadJob = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        ).launch {
            withContext(Dispatchers.Main) {
                showPendingImage { }
            }
        }

        updateToolButtons()
        // The project is saved every five seconds while the view exists, the first time after five
        // seconds: a reopened project's frames are still loading from the folder the save rewrites.
        viewLifecycleOwner.lifecycleScope.launch { delay(5000L); AutoSaveProjectCoroutine(this@CreateProjectFragment)(this) }
    }

    /**
     * Shows a pending image in the selected frame's thumbnail and switches to the brush. The path
     * is reset right after the load starts, so a second call does not load it again. onLoaded runs
     * only when an image was pending and its bitmap arrived. The brush is reapplied whether or not
     * an image was pending.
     */
    fun showPendingImage(onLoaded: () -> Unit) {
        try {
            previewLoading = true
            binding.imgPreview.visibility = View.GONE
            if (pendingImagePath.length > 0) {
                ImageLoader.loadPicture(pendingImagePath, requireContext(), { bitmap ->
                    replaceCurrentFrame(bitmap)
                    onLoaded()
                }, true)
                pendingImagePath = ""
            }
            applyBrushSettings()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showErrorToast(this)
        }
    }

    /**
     * Rebuilds the list so that only the item whose index equals selectedFrameIndex is marked
     * selected.
     */
    fun markSelectedFrame() {
        frameAdapter.submitList(
            frameAdapter.currentList.map { it.copy(isSelected = it.index == selectedFrameIndex) }
        )
    }

    /**
     * Appends one item per bitmap and selects the last one. For example, 3 existing items plus 2
     * bitmaps give indices 3 and 4, with index 4 selected.
     */
    fun appendBitmapFrames(frames: List<Bitmap>) {
        val oldList = mutableListOf<FrameItem>().apply {
            addAll(frameAdapter.currentList.map { it.copy(isSelected = false) })
        }
        val baseIndex = oldList.size
        frames.forEachIndexed { i, b ->
            val isLast = i == frames.size - 1
            oldList.add(
                FrameItem(
                    index = baseIndex + i,
                    bitmap = b,
                    isSelected = isLast,
                    uuid = UUID.randomUUID().toString(),
                )
            )
        }
        frameAdapter.submitList(oldList)
        selectedFrameIndex = oldList.size - 1
        frameTouchHelper.scrollToPosition(selectedFrameIndex)
    }

    // Adds a drawing view and its sticker view at the given child position of the draw layout.
    fun insertFramePair(index: Int) {
        val sv = layoutInflater.inflate(R.layout.layout_sticker_view, null, false) as StickerView
        val dv = layoutInflater.inflate(R.layout.layout_drawing_view, null, false) as DrawingView
        binding.layoutDraw.addView(dv, index)
        binding.layoutDraw.addView(sv, index + 1)
        // Deferred until the views are added. The new pair then becomes current and gets the ratio
        // and background that every other canvas uses.
        dv.post {
            setDrawingView(dv)
            setStickerView(sv)
            dv.m(ratioType.ratio, backgroundBitmap)
        }
    }

    /**
     * Resets every DrawingView in the layout, not just the selected one, to the brush size,
     * opacity and style colour, and makes the brush the active tool.
     */
    fun applyBrushSettings() {
        currentTool = ToolType.BRUSH
        updateToolButtons();
        for (i in binding.layoutDraw.children) {
            if (i is DrawingView) {
                val brushSettings = i.brushSettings
                brushSettings.setSelectedBrushSize(brushParams.size)
                brushSettings.setAlpha(brushParams.opacity)
                brushSettings.b(brushStyle.color)
                i.i = false
            }
        }
    }

    /**
     * Opens the video picker once the gallery permission for this SDK level is granted. Android 13
     * (TIRAMISU) and later need READ_MEDIA_VIDEO, and earlier versions need READ_EXTERNAL_STORAGE.
     */
    fun requestVideoImport() {
        val sdkInt = Build.VERSION.SDK_INT
        val permission = if (sdkInt >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_VIDEO
        else
            Manifest.permission.READ_EXTERNAL_STORAGE

        // 0 is PackageManager.PERMISSION_GRANTED. While canImportVideo is false, a toast is shown
        // instead of the picker.
        if (ContextCompat.checkSelfPermission(MainApplication.instance!!, permission) == 0) {
            if (canImportVideo) {
                videoPickLauncher?.launch("video/*")
                return
            }
            AppUtils.showToast(R.string.import_only_one_video, this)
            return
        }
        // After the user grants permission, the method calls itself again, and this time the
        // permission check passes.
        val onGranted = { requestVideoImport() }
        AppUtils.logEvent(this, "dialog_grant_gallery_show", null)
        val permissionRequest = PermissionHelper(this).permissions(
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_VIDEO)
            else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        )
        permissionRequest.explainReasonCallback = ExplainReasonCallback { _, _ -> }
        permissionRequest.forwardToSettingsCallback = ForwardToSettingsCallback { _, _ -> }
        // If permission is refused, nothing more happens. The explain and settings callbacks above
        // are left empty.
        permissionRequest.request { allGranted, _, _ ->
            if (allGranted) {
                onGranted()
            }
        }
    }

    /**
     * Renders one bitmap per list item. Each frame's sticker layer is drawn at the current ratio
     * and handed with true to its drawing view's d. An exception stops the loop and returns the
     * frames captured so far, so the list can be shorter than the frame list.
     */
    fun captureFrames(): ArrayList<Bitmap> {
        val list = ArrayList<Bitmap>()
        return try {
            val total = frameAdapter.currentList.size
            for (i in 0 until total) {
                val dv = binding.layoutDraw.children.elementAt(i * 2) as DrawingView
                val sv = binding.layoutDraw.children.elementAt(i * 2 + 1) as StickerView

                val src = sv.createBitmap(ratioType.ratio)

                list.add(dv.d(src, true))
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            list
        }
    }

    fun confirmExit() {
        AppUtils.logEvent(this, "create_draw_click_back", null)
        // Only when the remote flag is false does back leave at once. Otherwise the exit dialog
        // asks first.
        val showDialog = ConfigStore(17).getBoolean("is_show_dialog_exit_drawing")
        if (showDialog == false) {
            AppUtils.popBackStack(this)
            return
        }
        val dialog = ExitDrawingDialog()
        dialog.onConfirm = { AppUtils.popBackStack(this) }
        dialog.show(childFragmentManager, null)
    }

    /**
     * Captures every frame at the current ratio, then gives each drawing view the new ratio and
     * its own captured bitmap through l.
     */
    fun applyRatio(next: RatioType) {
        val list = captureFrames()
        val total = list.size
        for (i in 0 until total) {
            val dv = binding.layoutDraw.children.elementAt(i * 2) as DrawingView
            val bmp = list[i]
            dv.l(next.ratio, bmp)
        }
    }

    /**
     * Clears every shared value in the activity view model, so that a later editor does not pick
     * up this project's paths, frames or choices. It also cancels the load job and resets the
     * flags.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        editorViewModel.setImagePath("")
        editorViewModel.setVideoPath("")
        editorViewModel.setBackgroundBitmap("")
        editorViewModel.setSelectedAnimation(AnimationItem.NONE)
        editorViewModel.setSelectedStaticBackground(BackgroundType.NONE_BACKGROUND)
        editorViewModel.setAnimationFrames(emptyList())
        editorViewModel.setSelectedImages(emptyList())
        frameAdapter.submitList(emptyList())
        loadJob?.cancel()
        isFirstLoad = true
        previewLoading = false
        canImportVideo = true
    }

    /**
     * The preview restarts on start and pauses on stop only if it was visible.
     */
    override fun onStart() {
        super.onStart()
        if (binding.animationViewPreview.visibility == View.VISIBLE) {
            binding.animationViewPreview.startAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.animationViewPreview.visibility == View.VISIBLE) {
            binding.animationViewPreview.stopAnimation()
        }
    }

    /**
     * Makes this view the current canvas: it is shown, undo and redo are enabled, a draw listener
     * is attached, and the button states are refreshed for it.
     */
    fun setDrawingView(draw: DrawingView) {
        drawingView = draw
        draw.visibility = View.VISIBLE
        draw.setUndoAndRedoEnable(true)
        draw.setOnDrawListener(DrawingReadyListener(0, this, draw))
        updateUndoRedo()
    }

    fun setStickerView(stick: StickerView) {
        stickerView = stick
        stick.visibility = View.VISIBLE
    }

    fun showImageBottomSheet() {
        val tag = "image_bottom_sheet_tag"
        // The sheet is shown only if none with this tag is already attached, so repeated taps do
        // not stack copies.
        if ((childFragmentManager.findFragmentByTag(tag) as ImageBottomSheet?) == null) {
            ImageBottomSheet().apply {
                onDismiss = FragmentActionReference(this@CreateProjectFragment, 1)
                this.mode = SourceScreen.CREATE_PROJECT
            }.show(childFragmentManager, tag)
        }
    }

    /**
     * Stops the animation if it is running, hides the preview and resets the play icon.
     */
    fun stopPreview() {
        binding.animationViewPreview.apply {
            if (visibility == View.VISIBLE) stopAnimation()
            visibility = View.INVISIBLE
        }
        binding.buttonPlay.setImageResource(R.drawable.ic_play)
    }

    fun updateToolButtons() {
        binding.buttonBrush.isActivated = currentTool == ToolType.BRUSH
        binding.buttonEraser.isActivated = currentTool == ToolType.ERASER
        binding.buttonBucket.isActivated = currentTool == ToolType.BUCKET
    }

    fun setFrameOptionVisible(visible: Boolean) {
        if (visible) {
            AppUtils.logEvent(this, "draw_click_second_frame", null)
        }
        binding.layoutFrameOption.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Gives the selected item the new bitmap and a fresh uuid and leaves the rest unchanged. If no
     * item's index matches selectedFrameIndex, the list is resubmitted unchanged.
     */
    fun replaceCurrentFrame(newBitmap: Bitmap) {
        val list = ArrayList<FrameItem>()
        for (item in frameAdapter.currentList) {
            if (item.index == selectedFrameIndex) {
                list.add(
                    item.copy(
                        bitmap = newBitmap,
                        uuid = UUID.randomUUID().toString(),
                    )
                )
            } else list.add(item)
        }
        frameAdapter.submitList(list)
    }

    /**
     * With no current drawing view, both buttons are deactivated. Otherwise undo is activated when
     * h() returns false and redo when g() returns false.
     */
    fun updateUndoRedo() {
        try {
            val undoView = drawingView
            binding.buttonUndo.isActivated = undoView != null && !undoView.h()
            val redoView = drawingView
            binding.buttonRedo.isActivated = redoView != null && !redoView.g()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // State and actions the create-project callbacks use.
    val fragmentArgs: CreateProjectFragmentArgs get() = args
    var pendingRatio = RatioType.RATIO_9_16
    var selectedRatioType = RatioType.RATIO_9_16
    var lastExportPath = ""
    var isEdited = false
    var pendingBitmap: Bitmap? = null
    var stickerText = ""
    var selectedColor = BackgroundType.DEFAULT
    var selectedFont = AnimationItem.DEFAULT

    /** The collection's state, refreshed after each save so the saved project shows there. */
    val stickerLazy = lazy { requireActivity().getViewModel<CollectionUiState>() }

    /** After an edit the brush is the tool again. */
    fun updateState() = applyBrushSettings()

    /** Captures the frames and plays them in the preview. */
    suspend fun startPreview() = prepareExport(this)

    /**
     * Plays the given frames in the preview without changing its visibility.
     */
    fun onFramesCaptured(frames: List<Bitmap>) {
        binding.animationViewPreview.setListFrame(frames)
        binding.animationViewPreview.startAnimation()
    }

    /** Shows a message on the loading card. */
    fun setTitle(text: String) {
        binding.loadingView.findViewById<android.widget.TextView>(R.id.textView)?.text = text
    }

    /**
     * Adds the sticker or shape picked in its sheet (pendingImagePath) to the selected frame as a
     * sticker of that kind, then goes back to the brush.
     */
    fun openStickerPicker(source: StickerSource) {
        // Nothing is added when no path is pending, but the brush is still reapplied. The sticker
        // is added to the frame that is current when the drawable arrives.
        if (pendingImagePath.isNotEmpty()) {
            isEdited = true
            ImageLoader.loadPicture(pendingImagePath, requireContext(), { drawable: Any ->
                stickerView?.a(DrawableSticker(drawable as android.graphics.drawable.Drawable, source))
            }, false)
            pendingImagePath = ""
        }
        applyBrushSettings()
    }

    companion object {
        /**
         * The frame selected on first load, the first of the three starting frames.
         */
        const val INITIAL_INDEX = 0
    }
}
