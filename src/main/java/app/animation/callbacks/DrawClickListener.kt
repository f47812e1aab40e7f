/*
 * Handles clicks on the drawing screen's buttons: each listener carries a fixed action number, and
 * onClick switches on it. Most branches log an event through AppUtils and open a sheet or dialog
 * on the fragment's childFragmentManager only when no fragment with that tag is present; most also
 * call fragment.stopPreview. The brush, eraser and bucket buttons open settings when tapped while
 * already the current tool; otherwise the eraser and bucket branches switch currentTool and update
 * every DrawingView child of layoutDraw, while the brush branch calls resetBrush. Deferred steps
 * such as exit, export and image picking are wrapped in DrawActionRunnable and handed to AppUtils.
 */
package app.animation.callbacks

import android.view.View
import android.widget.Toast
import app.sheet.BrushSettingFragment
import app.sheet.BucketSettingFragment
import app.sheet.EraserSettingFragment
import app.sheet.RatioBottomSheet
import app.sheet.ShapeBottomSheet
import app.sheet.StickerBottomSheet
import app.sheet.BackgroundBottomSheet
import app.sheet.TextStickerBottomSheet
import app.ads.AdStorage
import tool.ToolMode
import app.model.ToolType
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.DrawFragment
import androidx.core.view.children
import com.raed.drawingview.DrawingView
import util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrawClickListener(val fragment: DrawFragment, val action: Int) : View.OnClickListener {

    /**
     * view is never read, so the outcome depends only on action and on the fragment's state at
     * click time.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                AppUtils.logEvent(fragment, "draw_click_exit", null)
                // Leaving is routed through AppUtils.showFullscreenAd with DrawActionRunnable
                // action 3, which lands in its else branch and may ask for confirmation first.
                AppUtils.showFullscreenAd(fragment, "full_back", DrawActionRunnable(fragment, 3))
                // stopPreview is called within this same click, however long the deferred exit
                // waits.
                fragment.stopPreview()
            }

            1 -> {
                // A second tap on the active brush opens its settings
                if (fragment.currentTool == ToolType.BRUSH) {
                    AppUtils.logEvent(fragment, "draw_click_brush_second", null)
                    // The tag check stops repeated taps from stacking a second sheet. The sheet is
                    // built from the fragment's current brushSetting and brushStyle, and its
                    // onApplyListener is DrawFrameLambda with action 1.
                    if (fragment.childFragmentManager.findFragmentByTag("brush_bottom_sheet_tag") == null) {
                        val bottomSheetDialog = BrushSettingFragment.newInstance(
                            fragment.brushSetting,
                            fragment.brushStyle
                        ).apply {
                            onApplyListener = DrawFrameLambda(fragment, 1)
                        }
                        bottomSheetDialog.show(
                            fragment.childFragmentManager,
                            "brush_bottom_sheet_tag"
                        )
                    }
                } else {
                    AppUtils.logEvent(fragment, "draw_click_brush", null)
                    // This branch does not assign currentTool itself, unlike the eraser and bucket
                    // branches.
                    fragment.resetBrush()
                }
                fragment.stopPreview()
            }

            2 -> {
                // Same two-tap pattern as the brush: on a second tap the eraser sheet's selection
                // is passed to DrawFragmentCallback action 11, and the tool buttons are refreshed
                // afterwards.
                if (fragment.currentTool == ToolType.ERASER) {
                    AppUtils.logEvent(fragment, "draw_click_eraser_second", null)
                    if (fragment.childFragmentManager.findFragmentByTag("eraser_bottom_sheet_tag") == null) {
                        val bottomSheetDialog =
                            EraserSettingFragment.newInstance(fragment.eraserSetting)
                                .apply {
                                    onSelectListener = { brushType ->
                                        DrawFragmentCallback(fragment, 11).invoke(brushType)
                                        fragment.refreshToolButtons()
                                    }
                                }
                        bottomSheetDialog.show(
                            fragment.childFragmentManager,
                            "eraser_bottom_sheet_tag"
                        )
                    }
                } else {
                    AppUtils.logEvent(fragment, "draw_click_eraser", null)
                    // currentTool is set before refreshToolButtons so the refresh sees the eraser.
                    // The loop then touches only children that are DrawingView and skips any other
                    // view in layoutDraw.
                    fragment.currentTool = ToolType.ERASER
                    fragment.refreshToolButtons()
                    // Apply the eraser settings to every drawing layer
                    for (child in fragment.binding.layoutDraw.children) {
                        if (child is DrawingView) {
                            val brushSettings = child.brushSettings
                            // Type and size both come from eraserSetting, and i is set to false on
                            // each view, while the bucket branch sets it to true.
                            brushSettings.setBrushType(fragment.eraserSetting.brushId)
                            brushSettings.setBrushSize(fragment.eraserSetting.size)
                            child.i = false
                        }
                    }
                }
                fragment.stopPreview()
            }

            3 -> {
                AppUtils.logEvent(fragment, "draw_click_redo", null)
                // When selectedDrawingView is null the ?. call gives null, the comparison is false
                // and nothing runs, not even stopPreview. j() and the state update run only when
                // g() returns false.
                if (fragment.selectedDrawingView?.g() == false) {
                    // A failure while redoing is printed and handed to AppUtils.showErrorToast
                    // instead of crashing the click, and the undo/redo buttons keep their previous
                    // state.
                    try {
                        fragment.selectedDrawingView?.j()
                        fragment.updateUndoRedoState()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppUtils.showErrorToast(fragment)
                    }
                    fragment.stopPreview()
                }
            }

            4 -> {
                AppUtils.logEvent(fragment, "draw_click_undo", null)
                // Undo mirrors redo, with h() as the guard and o() as the step. A null
                // selectedDrawingView again skips the whole branch, including stopPreview.
                if (fragment.selectedDrawingView?.h() == false) {
                    try {
                        fragment.selectedDrawingView?.o()
                        fragment.updateUndoRedoState()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppUtils.showErrorToast(fragment)
                    }
                    fragment.stopPreview()
                }
            }

            // stopPreview comes before the tag check here, so the preview stops even when the
            // guide dialog is already open.
            5 -> {
                fragment.stopPreview()
                AppUtils.logEvent(fragment, "draw_click_guide_video", null)
                if (fragment.childFragmentManager.findFragmentByTag("guild_draw_dialog_tag") == null) {
                    val sheet = GuideVideoDialog()
                    sheet.show(
                        fragment.childFragmentManager,
                        "guild_draw_dialog_tag"
                    )
                }
            }

            6 -> {
                AppUtils.logEvent(fragment, "draw_click_preview", null)
                // exporting gates both preview and export: when it is false, the toast says no
                // frame has been drawn and the click returns early.
                if (!fragment.exporting) {
                    Toast.makeText(
                        MainApplication.instance!!,
                        fragment.getString(R.string.you_havent_drawn_any_frame_text),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }

                // Toggles the preview: stop it while it plays, start it otherwise
                if (fragment.binding.animationViewPreview.visibility == View.VISIBLE) {
                    AppUtils.logEvent(fragment, "draw_click_close_preview", null)
                    fragment.binding.animationViewPreview.visibility = View.INVISIBLE
                    fragment.binding.animationViewPreview.stopAnimation()
                    fragment.binding.imagePreview.setImageResource(R.drawable.ic_play)
                } else {
                    fragment.binding.animationViewPreview.visibility = View.VISIBLE
                    fragment.binding.imagePreview.setImageResource(R.drawable.ic_pause)
                    // Visibility and the pause icon change at once, before loadFramesCoroutine
                    // starts on Dispatchers.IO; the launched job is not kept, so later clicks have
                    // no handle to it.
                    CoroutineScope(Dispatchers.IO).launch {
                        loadFramesCoroutine(fragment)
                    }
                }
            }

            7 -> {
                fragment.stopPreview()
                // The event is logged before the exporting check, so it fires even when export is
                // refused. "drawn frames" counts frameReady entries equal to false, so [true,
                // false, false] logs "2".
                AppUtils.logEvent(
                    fragment,
                    "draw_click_export",
                    mapOf(
                        "animation" to fragment.animationPack.title,
                        "drawn frames" to fragment.frameReady.count {
                            !it
                        }
                            .toString(),
                        "fps" to fragment.fps.toString()
                    )
                )
                if (fragment.exporting) {
                    // Export itself starts only when DrawActionRunnable action 2 runs; that
                    // runnable also checks firstLoad before launching anything.
                    AppUtils.showFullscreenAd(fragment, "full_export", DrawActionRunnable(fragment, 2))
                } else {
                    Toast.makeText(
                        MainApplication.instance!!,
                        fragment.getString(R.string.you_havent_drawn_any_frame_text),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            8 -> {
                AppUtils.logEvent(fragment, "draw_click_sticker", null)
                if (fragment.childFragmentManager.findFragmentByTag("sticker_bottom_sheet_tag") == null) {
                    // The sticker, text and shape sheets share one pattern: one instance per tag,
                    // an onDismiss object bound to the fragment with a fixed action number (7
                    // here, 4 for text, 6 for shape) and ToolMode.DRAW.
                    val bottomSheetDialog =
                        StickerBottomSheet.newInstance(onDismiss = DrawFragmentProvider(fragment, 7), mode = ToolMode.DRAW)
                    bottomSheetDialog.show(fragment.childFragmentManager, "sticker_bottom_sheet_tag")
                }
                fragment.stopPreview()
            }

            9 -> {
                AppUtils.logEvent(fragment, "draw_click_photo", null)
                // When AppUtils.hasGalleryPermission() is false the image sheet is opened later by
                // DrawActionRunnable action 1, passed to AppUtils.requestGalleryPermission.
                if (AppUtils.hasGalleryPermission()) {
                    fragment.showImageBottomSheet()
                } else {
                    AppUtils.requestGalleryPermission(fragment, DrawActionRunnable(fragment, 1))
                }
                fragment.stopPreview()
            }

            10 -> {
                AppUtils.logEvent(fragment, "draw_click_text", null)
                if (fragment.childFragmentManager.findFragmentByTag("text_sticker_bottom_sheet") == null) {
                    val bottomSheetDialog = TextStickerBottomSheet.newInstance(onDismiss = DrawFragmentFunction(fragment, 4), mode = ToolMode.DRAW)
                    bottomSheetDialog.show(
                        fragment.childFragmentManager,
                        "text_sticker_bottom_sheet"
                    )
                }

                fragment.stopPreview()
            }

            11 -> {
                AppUtils.logEvent(fragment, "draw_click_shape", null)
                if (fragment.childFragmentManager.findFragmentByTag("shape_bottom_sheet_tag") == null) {
                    val bottomSheetDialog = ShapeBottomSheet.newInstance(onDismiss = DrawFragmentProvider(fragment, 6), mode = ToolMode.DRAW)
                    bottomSheetDialog.show(
                        fragment.childFragmentManager,
                        "shape_bottom_sheet_tag"
                    )
                }
                fragment.stopPreview()
            }

            12 -> {
                // The ratio sheet gets two callbacks, DrawFragmentFunction action 2 on select and
                // action 3 on dismiss. Unlike the other sheet branches, no event is logged here.
                if (fragment.childFragmentManager.findFragmentByTag("ratio_bottom_sheet") == null) {
                    val bottomSheetDialog = RatioBottomSheet.newInstance(
                        onSelect = DrawFragmentFunction(fragment, 2),
                        onDismiss = DrawFragmentFunction(fragment, 3), mode = ToolMode.DRAW
                    )
                    bottomSheetDialog.show(
                        fragment.childFragmentManager,
                        "ratio_bottom_sheet"
                    )
                }
                fragment.stopPreview()
            }

            13 -> {
                AppUtils.logEvent(fragment, "draw_click_background", null)
                if (fragment.childFragmentManager.findFragmentByTag("background_bottom_sheet") == null) {
                    // Background uses DrawFragmentFunction action 0 as onDismiss and passes the
                    // mode under the parameter name toolMode instead of mode.
                    val bottomSheetDialog =
                        BackgroundBottomSheet.newInstance(onDismiss = DrawFragmentFunction(fragment, 0), toolMode = ToolMode.DRAW)
                    bottomSheetDialog.show(
                        fragment.childFragmentManager,
                        "background_bottom_sheet"
                    )
                }
                fragment.stopPreview()
            }

            14 -> {
                // Bucket follows the same two-tap pattern. The settings sheet is built with its
                // constructor and gets nothing from the fragment, and its selection goes to
                // DrawFragmentCallback action 10 before the tool buttons refresh.
                if (fragment.currentTool == ToolType.BUCKET) {
                    AppUtils.logEvent(fragment, "draw_click_bucket_second", null)
                    if (fragment.childFragmentManager.findFragmentByTag("bucket_bottom_sheet_tag") == null) {
                        val bottomSheetDialog = BucketSettingFragment()
                            .apply {
                                onSelectListener = { brushType ->
                                    DrawFragmentCallback(fragment, 10).invoke(brushType)
                                    fragment.refreshToolButtons()
                                }
                            }
                        bottomSheetDialog.show(
                            fragment.childFragmentManager,
                            "bucket_bottom_sheet_tag"
                        )
                    }
                } else {
                    AppUtils.logEvent(fragment, "draw_click_bucket", null)
                    fragment.currentTool = ToolType.BUCKET
                    fragment.refreshToolButtons()
                    // Switch every drawing layer to flood fill with the current color
                    for (child in fragment.binding.layoutDraw.children) {
                        if (child is DrawingView) {
                            // Each DrawingView gets i set to true and a flood-fill color read from
                            // bucketStyle.color at the moment of the click.
                            child.i = true
                            child.setcolorForFF(fragment.bucketStyle.color)
                        }
                    }
                }
                fragment.stopPreview()
            }

            15 -> {
                AppUtils.logEvent(fragment, "draw_click_speed_animation", null)
                // The same tag string is checked here and used in show, so the two must stay
                // identical. The dialog starts from the preview view's fps, not the fragment.fps
                // used in the export log, and its result goes to DrawFragmentCallback action 12.
                if (fragment.childFragmentManager.findFragmentByTag("fps_dialog_atg") == null) {
                    val fps = fragment.binding.animationViewPreview.fps
                    AdStorage.newFpsDialog(
                        fragment.listUrl,
                        fps,
                        ToolMode.DRAW,
                        emptyList<Any>(),
                        DrawFragmentCallback(fragment, 12)
                    ).show(fragment.childFragmentManager, "fps_dialog_atg")
                }
                fragment.stopPreview()
            }

            else -> {
                // Any action number not matched above falls through to
                // AppUtils.showComingSoonToast.
                AppUtils.logEvent(fragment, "draw_click_extend", null)
                AppUtils.showComingSoonToast(fragment)
            }
        }
    }
}
