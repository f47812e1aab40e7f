/*
 * Handles clicks in the project editor by acting on the fragment's own state and helpers, with key
 * picking one action for each listener instance. Most actions end by calling stopPreview and
 * hiding the frame options, so opening a tool, sheet or dialog also stops playback. Most sheets
 * and dialogs are looked up by tag in the child fragment manager before being shown, so repeated
 * clicks don't stack copies. Follow-up work is passed as callbacks carrying the fragment and a
 * key. These callbacks are CreateProjectRunnable, CreateProjectAction, CreateProjectLambda,
 * FragmentActionReference and BrushApplyCallback, and they are handed to sheets, dialogs, the ad
 * helper or the permission request.
 */
package app.createproject.callbacks

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.view.iterator
import app.animation.callbacks.GuideVideoDialog
import app.brush.BrushApplyCallback
import app.dialogs.ConfirmDeleteFrameDialog
import app.ads.AdStorage
import app.dialogs.ImportVideoGuideDialog
import data.FrameItem
import tool.ToolMode
import app.model.ToolType
import app.sheet.BackgroundBottomSheet
import app.sheet.BrushSettingFragment
import app.sheet.BucketSettingFragment
import app.sheet.EraserSettingFragment
import app.sheet.RatioBottomSheet
import app.sheet.ShapeBottomSheet
import app.sheet.StickerBottomSheet
import app.sheet.TextStickerBottomSheet
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import com.raed.drawingview.DrawingView
import java.util.UUID
import util.FragmentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateProjectClickListener(
    val fragment: CreateProjectFragment,
    val key: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            // key is fixed at construction, so a given listener always runs the same branch. Any
            // value outside 0 to 19, negative ones included, falls to the speed dialog in else.
            when (key) {
                0 -> {
                    confirmExit()
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                1 -> {
                    FragmentUtils.logEvent(this, "draw_click_extend", null)
                    // Unlike most branches, this one neither stops the preview nor hides the frame
                    // options before handing over to switchToGifResult.
                    FragmentUtils.switchToGifResult(this)
                }
                2 -> {
                    FragmentUtils.logEvent(this, "create_draw_click_brush", null)
                    // A click while the brush is already the current tool opens its settings
                    // sheet. A click from any other tool only calls applyBrushSettings, and no
                    // sheet opens.
                    if (currentTool == ToolType.BRUSH) {
                        // The tag lookup stops a second brush sheet from being added while one
                        // with this tag is still attached.
                        if (childFragmentManager.findFragmentByTag("brush_bottom_sheet_tag") == null) {
                            // brushParams and brushStyle seed the sheet, and BrushApplyCallback
                            // with key 1 is its apply listener.
                            BrushSettingFragment.newInstance(
                                brushType = brushParams,
                                colorState = brushStyle,
                                onApplyListener = BrushApplyCallback(
                                    this@with,
                                    1
                                )
                            ).show(childFragmentManager, "brush_bottom_sheet_tag")
                        }
                    } else {
                        applyBrushSettings()
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                3 -> {
                    FragmentUtils.logEvent(this, "create_draw_click_eraser", null)
                    // Same pattern as the brush: a click while the eraser is current opens its
                    // settings sheet, with CreateProjectLambda key 14 as the select listener.
                    if (currentTool == ToolType.ERASER) {
                        if (childFragmentManager.findFragmentByTag("eraser_bottom_sheet_tag") == null) {
                            EraserSettingFragment.newInstance(
                                selectedEraserType = eraserParams,
                                onSelectListener = CreateProjectLambda(
                                    this@with,
                                    14
                                )
                            ).show(childFragmentManager, "eraser_bottom_sheet_tag")
                        }
                    } else {
                        // Switching to the eraser changes every DrawingView child of layoutDraw,
                        // not only the selected frame. All of them get the eraser's brush id and
                        // size, and their fill mode is cleared, which undoes what the bucket
                        // branch sets.
                        currentTool = ToolType.ERASER
                        updateToolButtons()
                        binding.layoutDraw.iterator().forEach {
                            if (it is DrawingView) {
                                it.brushSettings.apply {
                                    setSelectedBrush(eraserParams.brushId)
                                    setSelectedBrushSize(eraserParams.size)
                                }
                                it.isFillMode = false
                            }
                        }
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                4 -> {
                    FragmentUtils.logEvent(this, "draw_click_redo", null)
                    // Comparing with false skips the branch both when the redo stack is empty and
                    // when drawingView is null, because null == false is false. In those cases not
                    // even stopPreview runs.
                    if (drawingView?.isRedoStackEmpty() == false) {
                        drawingView?.redo()
                        // updateUndoRedo is called after redo so that it sees the changed stacks.
                        updateUndoRedo()
                        stopPreview()
                        setFrameOptionVisible(false)
                    }
                }
                5 -> {
                    FragmentUtils.logEvent(this, "draw_click_undo", null)
                    // Mirrors redo: the same null handling applies, and nothing runs when there is
                    // nothing to undo.
                    if (drawingView?.isUndoStackEmpty() == false) {
                        drawingView?.undo()
                        updateUndoRedo()
                        stopPreview()
                        setFrameOptionVisible(false)
                    }
                }
                6 -> {
                    stopPreview()
                    FragmentUtils.logEvent(this, "draw_click_guide_video", null)
                    // The guide dialog is shown only when no fragment with this tag is attached.
                    if (childFragmentManager.findFragmentByTag("guild_draw_dialog_tag") == null) {
                        GuideVideoDialog().show(childFragmentManager, "guild_draw_dialog_tag")
                    }
                    setFrameOptionVisible(false)
                }
                7 -> {
                    // previewLoading gates playback. While it is false, only a toast is shown (its
                    // resource says no frame has been drawn), and the frame options stay as they
                    // are.
                    if (!previewLoading) {
                        Toast.makeText(MainApplication.instance!!, getString(R.string.you_havent_drawn_any_frame_text), Toast.LENGTH_SHORT).show()
                    } else {
                        // The visibility of animationViewPreview doubles as the play state.
                        // Visible means playing, so this click pauses by hiding the view, stopping
                        // its animation and putting the play icon back.
                        if (binding.animationViewPreview.visibility == View.VISIBLE) {
                            binding.animationViewPreview.visibility = View.INVISIBLE
                            binding.animationViewPreview.stopAnimation()
                            binding.btnPlay.setImageResource(R.drawable.ic_play)
                        } else {
                            binding.animationViewPreview.visibility = View.VISIBLE
                            binding.btnPlay.setImageResource(R.drawable.ic_pause)
                            // The view is made visible and the pause icon set first, on the
                            // click's thread. startPreview then runs in a new coroutine on
                            // Dispatchers.IO.
                            CoroutineScope(Dispatchers.IO).launch {
                                startPreview()
                            }
                        }
                        setFrameOptionVisible(false)
                    }
                }
                8 -> {
                    FragmentUtils.logEvent(this, "create_draw_click_export", null)
                    stopPreview()
                    setFrameOptionVisible(false)
                    // Export goes through an interstitial ad. CreateProjectRunnable key 1 is
                    // passed along and starts the loading and GIF export.
                    if (previewLoading) {
                        FragmentUtils.showInterstitialAd(this, "full_export", CreateProjectRunnable(this@with, 1))
                    } else {
                        Toast.makeText(MainApplication.instance!!, getString(R.string.you_havent_drawn_any_frame_text), Toast.LENGTH_SHORT).show()
                    }
                }
                9 -> {
                    FragmentUtils.logEvent(this, "draw_click_add_frame", null)
                    val layoutDraw = binding.layoutDraw
                    val childCount = layoutDraw.childCount
                    // The child count of layoutDraw is passed as the insert position for the new
                    // frame's views.
                    insertFramePair(childCount)
                    // Every existing item is copied with isPlaceholder false, so the item added
                    // below is the only one left as a placeholder.
                    val list = frameAdapter.currentList.map {
                        it.copy(isPlaceholder = false)
                    }.toMutableList()
                    // Both arms yield list.size, so the new index equals the number of existing
                    // frames. For example, with 3 frames the new item gets index 3.
                    val i = if (list.isNotEmpty()) list.size else 0
                    // The new item has a null bitmap and a fresh random UUID string, so no two
                    // items share that value even when their indexes shift.
                    list.add(FrameItem(i, null, true, UUID.randomUUID().toString()))
                    frameAdapter.submitList(list)
                    // The new last position becomes the selected frame, and the frame list scrolls
                    // to it.
                    selectedFrameIndex = list.size - 1
                    frameTouchHelper.scrollToPosition(selectedFrameIndex)
                }
                10 -> {
                    if (childFragmentManager.findFragmentByTag("sticker_bottom_sheet_tag") == null) {
                        StickerBottomSheet.newInstance(
                            onDismiss = CreateProjectAction(
                                this@with,
                                9
                            ), mode = ToolMode.CREATE_PROJECT
                        ).show(childFragmentManager, "sticker_bottom_sheet_tag")
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                11 -> {
                    FragmentUtils.logEvent(this, "draw_click_delete_frame", null)
                    // Deletion happens only through the dialog's onConfirm, CreateProjectAction
                    // key 4. This branch neither stops the preview nor hides the frame options,
                    // and return@with leaves the with block at once.
                    ConfirmDeleteFrameDialog().apply { onConfirm = CreateProjectAction(this@with, 4) }.show(
                        childFragmentManager,
                        null
                    )
                    return@with
                }
                12 -> {
                    FragmentUtils.logEvent(this, "draw_click_duplicate_frame", null)
                    // Duplicating inserts a placeholder right after the selected frame. For
                    // example, with frames 0, 1 and 2 and frame 1 selected, the new item lands at
                    // 2.
                    val newIndex = selectedFrameIndex + 1
                    val frames = frameAdapter.currentList.map { fr ->
                        fr.copy(isPlaceholder = false)
                    }.toMutableList()
                    // The inserted item has a null bitmap, just like an item added by the
                    // add-frame branch.
                    frames.add(newIndex, FrameItem(newIndex, null, true, UUID.randomUUID().toString()))
                    // Renumbering by position keeps each index equal to its list position. In the
                    // example, the old frame 2 becomes index 3.
                    val finalList = frames.mapIndexed {
                            i, fr -> fr.copy(index = i)
                    }.toMutableList()
                    frameAdapter.submitList(finalList)
                    selectedFrameIndex = newIndex
                    frameTouchHelper.scrollToPosition(newIndex)
                    // selectedFrameIndex already holds newIndex here, so insertFramePair gets
                    // twice the new index: 4 for a new frame 2.
                    insertFramePair(selectedFrameIndex * 2)
                    setFrameOptionVisible(false)
                }
                13 -> {
                    // When permission is missing, CreateProjectRunnable key 2 goes to the request.
                    // That runnable shows the image sheet.
                    if (FragmentUtils.isPermissionGranted()) {
                        showImageBottomSheet()
                    } else {
                        FragmentUtils.requestPermission(this, CreateProjectRunnable(this@with, 2))
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                14 -> {
                    // If the fragment has no activity, the only thing that happens is hiding the
                    // frame options.
                    activity?.let {
                        val context = it
                        // A missing preference reads as true, so the guide dialog appears on the
                        // first import. The flag is written false right after the dialog is shown,
                        // so later clicks go straight to requestVideoImport even if the guide was
                        // dismissed without confirming.
                        if (context.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE).getBoolean("KEY_IS_FIRST_TIME_IMPORT_VIDEO", true)) {
                            // Confirming the guide runs CreateProjectAction key 6.
                            ImportVideoGuideDialog().apply { onConfirm = CreateProjectAction(this@with, 6) }.show(
                                childFragmentManager,
                                null
                            )
                            val sharedPreferences = it.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
                            // apply() writes to disk asynchronously but updates the in-memory
                            // preferences at once, so the next click already reads false.
                            sharedPreferences.edit().putBoolean("KEY_IS_FIRST_TIME_IMPORT_VIDEO", false).apply()
                        } else {
                            requestVideoImport()
                        }
                    }
                    setFrameOptionVisible(false)
                }
                15 -> {
                    if (childFragmentManager.findFragmentByTag("text_sticker_bottom_sheet") == null) {
                        // FragmentActionReference key 4 is handed to the text sticker sheet as its
                        // dismiss callback.
                        TextStickerBottomSheet.newInstance(
                            onDismiss = FragmentActionReference(
                                this@with,
                                4
                            ), mode = ToolMode.CREATE_PROJECT
                        ).show(childFragmentManager, "sticker_bottom_sheet_tag")
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                16 -> {
                    if (childFragmentManager.findFragmentByTag("shape_bottom_sheet_tag") == null) {
                        // CreateProjectAction key 8 is handed to the shape sheet as its dismiss
                        // callback.
                        ShapeBottomSheet.newInstance(
                            onDismiss = CreateProjectAction(
                                this@with,
                                8
                            ), mode = ToolMode.CREATE_PROJECT
                        ).show(childFragmentManager, "shape_bottom_sheet_tag")
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                17 -> {
                    if (childFragmentManager.findFragmentByTag("ratio_bottom_sheet") == null) {
                        // The ratio sheet takes two callbacks: FragmentActionReference key 2 on
                        // select and key 3 on dismiss.
                        RatioBottomSheet.newInstance(
                            onSelect = FragmentActionReference(this@with, 2),
                            onDismiss = FragmentActionReference(
                                this@with,
                                3
                            ), mode = ToolMode.CREATE_PROJECT
                        ).show(childFragmentManager, "ratio_bottom_sheet")
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                18 -> {
                    if (childFragmentManager.findFragmentByTag("background_bottom_sheet") == null) {
                        // FragmentActionReference key 0 is handed to the background sheet as its
                        // dismiss callback.
                        BackgroundBottomSheet.newInstance(
                            onDismiss = FragmentActionReference(this@with, 0), toolMode = ToolMode.CREATE_PROJECT
                        ).show(childFragmentManager, "background_bottom_sheet")
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                19 -> {
                    FragmentUtils.logEvent(this, "draw_click_bucket", null)
                    // Same pattern as the brush and eraser: a click while the bucket is current
                    // opens its settings sheet, with CreateProjectLambda key 13 as the select
                    // listener.
                    if (currentTool == ToolType.BUCKET) {
                        if (childFragmentManager.findFragmentByTag("bucket_bottom_sheet_tag") == null) {
                            BucketSettingFragment().apply {
                                onSelectListener = CreateProjectLambda(
                                    this@with,
                                    13
                                )
                            }.show(childFragmentManager, "bucket_bottom_sheet_tag")
                        }
                    } else {
                        // Selecting the bucket puts every DrawingView child into fill mode, with
                        // defaultStyle.color as the fill colour. The eraser branch is the one that
                        // clears fill mode again.
                        currentTool = ToolType.BUCKET
                        updateToolButtons()
                        binding.layoutDraw.iterator().forEach {
                            if (it is DrawingView) {
                                it.isFillMode = true
                                it.setcolorForFF(defaultStyle.color)
                            }
                        }
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
                else -> {
                    // The fallback branch opens the animation speed dialog.
                    FragmentUtils.logEvent(this, "draw_click_speed_animation", null)
                    if (childFragmentManager.findFragmentByTag("fps_dialog_atg") == null) {
                        // The dialog gets the preview's current fps and one bitmap per frame, with
                        // default standing in for frames whose bitmap is null so the list length
                        // matches the frame count. CreateProjectLambda key 15 is its callback.
                        AdStorage.newFpsDialog(
                            emptyList<Any>(),
                            binding.animationViewPreview.fps,
                            ToolMode.CREATE_PROJECT,
                            frameAdapter.currentList.map {
                                it.bitmap ?: default
                            },
                            CreateProjectLambda(
                                this@with,
                                15
                            )
                        ).show(childFragmentManager, "fps_dialog_atg")
                    }
                    stopPreview()
                    setFrameOptionVisible(false)
                }
            }
        }
    }
}
