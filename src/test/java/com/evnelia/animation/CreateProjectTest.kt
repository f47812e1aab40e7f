/*
 * Drives MainActivity under Robolectric through project creation and the frame editor, then checks
 * the editor's fragments, views and adapters. Each test builds a fresh activity with start or
 * openEditor. It then reaches the screen on show through host and current, which look up the
 * NavHostFragment and its primary navigation fragment on every access, so they follow each
 * navigation. The main looper is paused, so every click or navigation is followed by idle, which
 * advances the looper's clock. Slower work is awaited by polling loops that sleep in real time and
 * idle between checks, and export opens the written GIF with ImageIO to count and size its frames.
 */
package com.evnelia.animation

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.createproject.callbacks.CreateProjectFragmentArgs
import app.dialogs.ConfirmDeleteFrameDialog
import app.dialogs.PickColorDialog
import app.model.ToolType
import androidx.core.view.children
import com.raed.drawingview.DrawingView
import app.sheet.BrushSettingFragment
import app.sheet.BucketSettingFragment
import brush.BrushSettings
import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import com.evnelia.animation.ui.createproject.FpsPickerDialogFragment
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class CreateProjectTest {
    /**
     * Set only by start; reading host, current or v before start throws, because this is lateinit.
     */
    private lateinit var activity: MainActivity
    /**
     * Recomputed on each read; first throws if no NavHostFragment is attached to the activity.
     */
    private val host get() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
    /**
     * The destination fragment on show; the !! throws when the host has no primary fragment.
     */
    private val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Searches only the current fragment's view, so an id that belongs to an earlier screen throws
     * on the !!. The cast to T is unchecked and fails only where the result is used as that type.
     */
    private fun <T : View> v(id: Int): T = current.requireView().findViewById<T>(id)!!

    /**
     * Robolectric's paused main looper runs nothing by itself; idleFor moves its clock forward by
     * the given seconds and runs every task due in that span, delayed posts included.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun start() {
        // setup drives the activity through create, start and resume before three seconds of
        // looper time let startup posts run.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3)
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host.navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle(1) }
    }

    /**
     * Lands on the editor without passing the main and init screens; the cast on return fails if
     * navigation ended anywhere else.
     */
    private fun openEditor(): CreateProjectFragment {
        start()
        // The arguments the init screen builds when its open button is pressed.
        host.navController.navigate(
            R.id.createProjectFragment,
            CreateProjectFragmentArgs("Cat", "androidData/background2.0/BG_1.png", 6, false).toBundle()
        )
        // Two seconds of looper time let the editor build its views before they are looked up.
        idle()
        return current as CreateProjectFragment
    }

    /**
     * All three events share one downTime and metastate 0: down at the start, one move at the
     * midpoint, up at the end. For example, (100,50) to (200,150) moves through (150,100).
     */
    private fun stroke(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0))
    }

    /**
     * which is a DialogInterface.BUTTON_* constant; the casts fail unless this is a DialogFragment
     * showing an AppCompat AlertDialog.
     */
    private fun Fragment.dialogButton(which: Int) =
        ((this as DialogFragment).dialog as AlertDialog).getButton(which)

    /** Exports as the export button does; the reader of the plain GIF it wrote. */
    private fun export(): javax.imageio.ImageReader {
        // Waits up to 60 rounds of 250 ms real time, each followed by a second of looper time. The
        // loop does not fail on timeout, so a missing result screen shows up as a cast failure on
        // current below.
        v<View>(R.id.buttonExport).performClick()
        for (i in 0 until 60) if (host.navController.currentDestination?.id != R.id.drawCompleteFragment) { Thread.sleep(250); idle(1) }
        // Takes the first GIF reader ImageIO has registered; the input stream it is given is left
        // open.
        return ImageIO.getImageReadersByFormatName("gif").next().apply {
            input = ImageIO.createImageInputStream(File((current as DrawCompleteFragment).gifPath))
        }
    }

    @Test
    fun startProjectWithNameFpsAndBackgroundOpensEditor() {
        start()
        // Navigates to the main screen explicitly with empty arguments before any clicks.
        host.navController.navigate(R.id.mainFragment, Bundle())
        idle()
        // The floating button leads to the init screen, which the next assertion checks.
        v<View>(R.id.fab).performClick()
        idle()
        assertEquals(R.id.initProjectFragment, host.navController.currentDestination?.id)
        v<EditText>(R.id.editTextProjectName).setText("Cat")
        // Frame rate: a tap at the bar's left end (1..24) takes effect when the touch ends.
        val bar = v<SeekBar>(R.id.seekbarFrameRate)
        val t = SystemClock.uptimeMillis()
        val x = 0f
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
        // Read after the up event, since the value takes effect on release; x = 0 puts the thumb
        // at the bar's minimum, so the expected value is 1.
        val chosenFps = bar.progress
        assertEquals(1, chosenFps)
        v<View>(R.id.buttonChooseBackground).performClick()
        idle()
        assertEquals(R.id.chooseBackgroundFragment, host.navController.currentDestination?.id)
        // The backgrounds that ship; the second is picked.
        val list = v<RecyclerView>(R.id.recyclerView)
        // Four backgrounds are listed; adapter position 1 is the second, whose asset name ends in
        // BG_2, as checked on the editor below.
        assertEquals(4, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        v<View>(R.id.buttonSelect).performClick()
        // Leaves the chooser through the back dispatcher; the assertion after idle confirms the
        // return to the init screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.initProjectFragment, host.navController.currentDestination?.id)
        v<View>(R.id.buttonOpenDraw).performClick()
        idle()
        val editor = current as CreateProjectFragment
        assertEquals("Cat", editor.args.name)
        assertEquals("androidData/background2.0/BG_2.png", editor.args.background)
        // A new project opens with three frames.
        assertEquals(3, editor.frameAdapter.currentList.size)
        assertEquals(chosenFps, editor.args.fps)
        // The tapped rate must reach both the navigation arguments and the fragment's own fps.
        assertEquals(chosenFps, editor.fps)
        // The chosen background ships as an asset and loads under the frames.
        var waited = 0
        // Polls up to 40 times, about four seconds of real sleep, because the background arrives
        // only after real time passes; 90 is the width of the shipped asset.
        while (editor.backgroundBitmap == null && waited++ < 40) {
            Thread.sleep(100)
            idle(1)
        }
        assertEquals(90, editor.backgroundBitmap!!.width)
        // With three frames, one more gives the four canvases counted next.
        v<View>(R.id.buttonAddFrame).performClick()
        idle()
        val canvases = editor.binding.layoutDraw.children.filterIsInstance<DrawingView>().toList()
        assertEquals(4, canvases.size)
        assertTrue(canvases.all { it.e != null })
    }

    @Test
    fun lastFrameCannotBeDeleted() {
        val editor = openEditor()
        // Three deletes from three frames: only two can go through, so the rounds end with one
        // frame and the latest toast holds the refusal text.
        repeat(3) {
            v<View>(R.id.buttonDeleteFrame).performClick()
            idle()
            // Uses last rather than first so each round presses the confirm dialog added most
            // recently.
            editor.childFragmentManager.fragments.last { it is ConfirmDeleteFrameDialog }
                .dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        assertEquals(1, editor.frameAdapter.currentList.size)
        // Two children for one frame, because layoutDraw holds a canvas and a sticker view per
        // frame; five frames give 10 further below.
        assertEquals(2, editor.binding.layoutDraw.childCount)
        assertEquals(editor.getString(R.string.cannot_delete_any_more), ShadowToast.getTextOfLatestToast())
        // The kept frame's canvas is the first child of layoutDraw and is both the current canvas
        // and shown.
        assertEquals(editor.binding.layoutDraw.getChildAt(0), editor.drawingView)
        assertEquals(View.VISIBLE, editor.drawingView!!.visibility)
    }

    @Test
    fun editFramesWithToolsColoursFpsAndUndo() {
        val editor = openEditor()
        // Kept as the first frame's canvas, for comparison after switching frames.
        val canvas = editor.drawingView!!
        // A new project draws in the starting colour, black, until another is picked.
        assertEquals(Color.BLACK, canvas.brushSettings.color)
        // Brush colour from the picker: brush sheet -> pick colour -> select -> apply.
        v<View>(R.id.buttonBrush).performClick()
        idle()
        // Found by tag; the cast fails if the brush button did not show this sheet.
        val sheet = editor.childFragmentManager.findFragmentByTag("brush_bottom_sheet_tag") as BrushSettingFragment
        sheet.requireView().findViewById<View>(R.id.buttonPickColor)!!.performClick()
        idle()
        val picker = sheet.childFragmentManager.fragments.first { it is PickColorDialog } as PickColorDialog
        // Hue is set straight on the bar at 120. The expected colour is that hue at full
        // saturation and value, which is pure green, 0xFF00FF00.
        picker.dialog!!.findViewById<SeekBar>(R.id.seekBarHue)!!.progress = 120
        picker.dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The picked colour reaches the canvas only when the sheet's apply is pressed.
        sheet.requireView().findViewById<View>(R.id.buttonApply)!!.performClick()
        idle()
        assertEquals(Color.HSVToColor(floatArrayOf(120f, 1f, 1f)), canvas.brushSettings.color)

        // Draw a stroke: the frame's thumbnail is taken and undo lights up; undo, then redo.
        stroke(canvas, 100f, 50f, 200f, 150f)
        idle()
        assertNotNull(editor.frameAdapter.currentList[0].bitmap)
        // isActivated marks undo as available once there is a stroke to undo.
        assertTrue(v<View>(R.id.buttonUndo).isActivated)
        v<View>(R.id.buttonUndo).performClick()
        // One stroke and one undo empty the undo stack and light redo; redo fills the stack again.
        assertTrue(canvas.isUndoStackEmpty)
        assertTrue(v<View>(R.id.buttonRedo).isActivated)
        v<View>(R.id.buttonRedo).performClick()
        assertFalse(canvas.isUndoStackEmpty)

        // Eraser, then bucket.
        v<View>(R.id.buttonEraser).performClick()
        assertEquals(ToolType.ERASER, editor.currentTool)
        assertEquals(BrushSettings.ERASER, canvas.brushSettings.selectedBrush)
        v<View>(R.id.buttonBucket).performClick()
        // The first tap on the bucket switches the canvas into fill mode.
        assertTrue(canvas.isFillMode)
        // A second tap opens the bucket's colours; red from the palette fills from then on.
        v<View>(R.id.buttonBucket).performClick()
        idle()
        val bucket = editor.childFragmentManager.findFragmentByTag("bucket_bottom_sheet_tag") as BucketSettingFragment
        val palette = bucket.requireView().findViewById<RecyclerView>(R.id.recyclerColor)!!
        // Palette position 1 must be R.color.red for the assertion below to hold; the colour
        // applies to later fills through defaultStyle.
        palette.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        bucket.requireView().findViewById<View>(R.id.buttonApply)!!.performClick()
        idle()
        assertEquals(activity.getColor(R.color.red), editor.defaultStyle.color)

        // Frames: add, duplicate, delete with its confirm dialog, move to another frame.
        v<View>(R.id.buttonAddFrame).performClick()
        idle()
        // Three frames plus one is four.
        assertEquals(4, editor.frameAdapter.currentList.size)
        // The new frame shows alone: the one drawn on before is hidden.
        assertNotEquals(View.VISIBLE, canvas.visibility)
        // Duplicating gives five frames and 10 children, two views per frame.
        v<View>(R.id.buttonDuplicateFrame).performClick()
        idle()
        assertEquals(5, editor.frameAdapter.currentList.size)
        assertEquals(10, editor.binding.layoutDraw.childCount)
        // Deleting with confirmation goes back to four frames and eight children.
        v<View>(R.id.buttonDeleteFrame).performClick()
        idle()
        val confirm = editor.childFragmentManager.fragments.first { it is ConfirmDeleteFrameDialog }
        confirm.dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(4, editor.frameAdapter.currentList.size)
        assertEquals(8, editor.binding.layoutDraw.childCount)
        val frames = v<RecyclerView>(R.id.listFrame)
        // Clicks the layoutFrame view inside row 0, not the row itself.
        frames.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutFrame)!!.performClick()
        idle()
        assertEquals(0, editor.selectedFrameIndex)
        assertEquals(canvas, editor.drawingView)
        // Child 2 is the second frame's canvas under the two-views-per-frame layout, and it is
        // hidden once frame 0 is selected.
        assertNotEquals(View.VISIBLE, editor.binding.layoutDraw.getChildAt(2).visibility)

        // Frame rate.
        v<View>(R.id.buttonFps).performClick()
        idle()
        val fpsDialog = editor.childFragmentManager.fragments.first { it is FpsPickerDialogFragment } as DialogFragment
        // Sets the picker's value directly to 12 instead of scrolling it.
        fpsDialog.dialog!!.findViewById<NumberPicker>(R.id.fpsPicker)!!.value = 12
        fpsDialog.dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(12, editor.fps)
        // The positive button both applies the rate and removes the dialog.
        assertFalse(fpsDialog.isAdded)
        v<View>(R.id.buttonPlay).performClick()
        idle()
        // Play shows the preview, which runs at the rate just chosen.
        assertEquals(View.VISIBLE, editor.binding.animationViewPreview.visibility)
        assertEquals(12, editor.binding.animationViewPreview.fps)
    }

    @Test
    fun importedVideoFramesBecomeCanvasesAndAreExported() {
        val editor = openEditor()
        // A clip of 0.2 s: sampled at six frames a second, it gives two frames.
        val clip = File(activity.filesDir, "clip.mp4").path
        // Duration is given in milliseconds as a string. Frames are registered at 0 and 166 000
        // µs, close to the 0 and 1/6 s sample points, at 90×160 to keep the 9:16 shape.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "200")
        for (us in listOf(0L, 166_000L)) {
            ShadowMediaMetadataRetriever.addFrame(clip, us, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888))
        }
        // Grants the media-video permission before the button is pressed.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        v<View>(R.id.buttonVideo).performClick()
        idle()
        // last() takes the child fragment added most recently, the dialog the video button opened;
        // its positive button starts the pick.
        editor.childFragmentManager.fragments.last().dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The picker returns the video, the trimmer its trimmed copy.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/video/1")))
        val trim = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(trim, Activity.RESULT_OK, Intent().putExtra("trimmed_video_path", clip))
        // Three frames plus two imported ones is five. idle(0) runs only the tasks already due and
        // does not advance the clock.
        for (i in 0 until 50) if (editor.frameAdapter.currentList.size < 5) { Thread.sleep(100); idle(0) }
        idle()
        val canvases = editor.binding.layoutDraw.children.filterIsInstance<DrawingView>().toList()
        assertEquals(5, canvases.size)
        assertTrue(canvases.drop(3).all { it.f != null })
        // The last imported frame becomes the current canvas.
        assertEquals(canvases[4], editor.drawingView)
        val gif = export()
        // getNumImages(true) scans the whole stream, so it counts all five frames, imported ones
        // included.
        assertEquals(5, gif.getNumImages(true))
    }

    @Test
    fun pickedPhotoGoesOnTheCurrentFrame() {
        val editor = openEditor()
        // The device holds one picture.
        val photo = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png") })!!
        activity.contentResolver.openOutputStream(photo)!!.use { activity.assets.open("androidData/background2.0/BG_1.png").copyTo(it) }
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        v<View>(R.id.buttonPhoto).performClick()
        idle()
        val sheet = editor.childFragmentManager.findFragmentByTag("image_bottom_sheet_tag")!!.requireView()
        val pictures = sheet.findViewById<RecyclerView>(R.id.recycleViewImage)!!
        // Waits until the sheet's list has laid out at least one picture before clicking it.
        for (i in 0 until 40) if (pictures.childCount == 0) { Thread.sleep(100); idle(0) }
        pictures.getChildAt(0).performClick()
        sheet.findViewById<View>(R.id.buttonSubmit)!!.performClick()
        // Polls until the submitted picture appears as the sticker view's current sticker.
        for (i in 0 until 40) if (editor.stickerView!!.currentSticker == null) { Thread.sleep(100); idle(0) }
        assertTrue(editor.stickerView!!.currentSticker is sticker.DrawableSticker)
        // The sticker view is layoutDraw's second child, paired right after the first frame's
        // canvas.
        assertEquals(editor.binding.layoutDraw.getChildAt(1), editor.stickerView)
    }

    @Test
    fun newProjectExportsAtItsRatio() {
        openEditor()
        val gif = export()
        // Height over width of the first image must be within 0.01 of 16/9, about 1.778; a 90×160
        // image, for instance, gives 1.7778.
        assertEquals(16f / 9f, gif.getHeight(0).toFloat() / gif.getWidth(0), 0.01f)
    }
}
