/*
 * Runs the template drawing screen, DrawFragment, under Robolectric with native graphics, so
 * strokes, fills and snapshots produce real pixels the tests can count. openDraw stores the
 * onboarding flag, builds MainActivity through a kept controller, waits out the splash and
 * navigates to the draw screen with the first shipped pack; close tears the activity down after
 * each test. Helpers click by id, send synthetic touches, list the canvas layers and count
 * non-transparent pixels. export waits in real time for the result screen and collects the GIF
 * paths from its arguments.
 */
package com.evnelia.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.animation.callbacks.DrawFragmentArgs
import app.animation.callbacks.ExitDrawingDialog
import app.dialogs.FpsDialog
import app.sheet.BrushSettingFragment
import app.sheet.BucketSettingFragment
import app.sheet.EraserSettingFragment
import remoteconfig.ConfigComponent
import com.evnelia.animation.ui.createanimation.DrawFragment
import com.evnelia.animation.ui.component.AnimationView
import com.raed.drawingview.DrawingView
import com.xiaopo.flying.sticker.StickerView
import data.PackDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawTest {
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private lateinit var draw: DrawFragment
    /**
     * Kept so close can pause, stop and destroy the activity; when it is still null the safe calls
     * do nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** From the main screen to the draw screen with a shipped template, as the preview's "Draw" does. */
    private fun openDraw() {
        val app = RuntimeEnvironment.getApplication()
        // commit, unlike apply, writes before returning, so the value is stored before the
        // activity is built.
        app.getSharedPreferences("SHARE_PREF", 0).edit().putBoolean("KEY_IS_SHOW_ON_BOARDING", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        // Five seconds of looper time for startup before the navigation host is looked up.
        idle(5)
        nav = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (nav.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle(1) }
        // The first shipped pack; indexing throws if the data source returns none.
        val pack = PackDataSource(app).getAnimationPacks()[0]
        // The 6 passed here is the value the speed dialog's bar is later expected to start at.
        nav.navigate(R.id.drawFragment, DrawFragmentArgs(pack, 6).toBundle())
        idle(5)
        // Looked up again after navigating; the cast fails if the primary fragment is not
        // DrawFragment.
        draw = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as DrawFragment
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Searches the whole activity rather than one fragment, then gives the looper a second to run
     * what the click posted.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle(1)
    }

    /**
     * Only the DrawingView children, in layout order, skipping the sticker views that sit between
     * them.
     */
    private fun canvases() = activity.findViewById<FrameLayout>(R.id.layoutDraw)!!.children.filterIsInstance<DrawingView>().toList()

    /**
     * Counts pixels whose alpha byte, the top 8 bits of ARGB, is non-zero.
     */
    private fun inked(bitmap: Bitmap): Int {
        val px = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(px, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ushr rather than shr avoids sign extension: 0x80000000 ushr 24 is 128, while shr would
        // give -128.
        return px.count { (it ushr 24) != 0 }
    }

    /** A finger stroke across the middle of the view. */
    private fun stroke(view: View, fromX: Float = 0.3f, toX: Float = 0.7f) {
        // Positions are fractions of the view's width at half its height; on a 1000-px-wide view
        // the defaults touch 300, 500 and 700, with two moves before the up.
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width * fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, view.width * (fromX + toX) / 2, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, view.width * toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, view.width * toX, y, 0))
        idle(1)
    }

    /**
     * A down and an up at the same point, with no move between, as a single tap for the bucket.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
        idle(1)
    }

    @Test
    fun templateFramesLoadOneCanvasPerFrame() {
        openDraw()
        // Frames in the pack, against which the layers, canvases and list rows are checked.
        val frames = draw.animationPack.listFrames.size
        val layers = activity.findViewById<FrameLayout>(R.id.layoutDraw)!!.children.toList()
        // Two layers per frame, a canvas at each even index and a sticker view at each odd one.
        assertEquals(2 * frames, layers.size)
        layers.forEachIndexed { i, v -> assertTrue(if (i % 2 == 0) v is DrawingView else v is StickerView) }
        // Each canvas has its template frame under the drawing; only the first frame shows.
        canvases().forEach { assertNotNull(it.e) }
        // Three frames, for example, give [VISIBLE, GONE, GONE].
        assertEquals(listOf(View.VISIBLE) + List(frames - 1) { View.GONE }, canvases().map { it.visibility })
        assertEquals(frames, activity.findViewById<RecyclerView>(R.id.listFrame)!!.adapter!!.itemCount)
    }

    @Test
    fun drawEraseFillUndoRedoWithBrushSettings() {
        openDraw()
        // The canvas of the frame selected on opening, which the strokes and taps below draw on.
        val canvas = draw.selectedDrawingView!!
        // Brush settings: second tap on the brush opens its sheet; size and colour apply to every frame.
        click(R.id.buttonBrush)
        val sheet = draw.childFragmentManager.findFragmentByTag("brush_bottom_sheet_tag") as BrushSettingFragment
        val sheetView = sheet.requireView()
        val size = sheetView.findViewById<SeekBar>(R.id.seekBarSize)!!
        size.progress = 40
        // Setting progress in code does not call onStopTrackingTouch, so the listener is called
        // through the shadow, as after a drag.
        shadowOf(size).onSeekBarChangeListener.onStopTrackingTouch(size)
        sheetView.findViewById<RecyclerView>(R.id.recyclerColor)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheetView.findViewById<View>(R.id.buttonApply)!!.performClick()
        idle(1)
        val red = activity.getColor(R.color.red)
        canvases().forEach {
            // Progress 40 appears as size 0.4 on every canvas, and 80 as 0.8 further on, so sizes
            // are progress over 100.
            assertEquals(0.4f, it.brushSettings.size, 0.001f)
            assertEquals(red, it.brushSettings.color)
        }

        stroke(canvas)
        // Ink from the red stroke, kept as the reference for undo, redo and the eraser.
        val drawn = inked(canvas.f)
        assertTrue(drawn > 0)
        assertTrue(activity.findViewById<View>(R.id.buttonUndo)!!.isActivated)
        click(R.id.buttonUndo)
        // Undo leaves no ink, and redo restores exactly the same count, so the stroke is the only
        // drawing.
        assertEquals(0, inked(canvas.f))
        click(R.id.buttonRedo)
        assertEquals(drawn, inked(canvas.f))

        // Eraser: the first tap picks it, the second opens its sheet for the size.
        click(R.id.buttonEraser)
        click(R.id.buttonEraser)
        val eraser = (draw.childFragmentManager.findFragmentByTag("eraser_bottom_sheet_tag") as EraserSettingFragment).requireView()
        val eraserSize = eraser.findViewById<SeekBar>(R.id.seekBarSize)!!
        eraserSize.progress = 80
        shadowOf(eraserSize).onSeekBarChangeListener.onStopTrackingTouch(eraserSize)
        eraser.findViewById<View>(R.id.buttonApply)!!.performClick()
        idle(1)
        canvases().forEach { assertEquals(0.8f, it.brushSettings.size, 0.001f) }
        stroke(canvas, 0.2f, 0.8f)
        // A wider eraser stroke along the same row must remove ink, leaving fewer inked pixels
        // than the reference.
        assertTrue(inked(canvas.f) < drawn)

        // Bucket: the second tap opens its colour sheet; a tap then fills the empty area with that colour.
        click(R.id.buttonBucket)
        click(R.id.buttonBucket)
        val bucket = (draw.childFragmentManager.findFragmentByTag("bucket_bottom_sheet_tag") as BucketSettingFragment).requireView()
        bucket.findViewById<RecyclerView>(R.id.recyclerColor)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        bucket.findViewById<View>(R.id.buttonApply)!!.performClick()
        idle(1)
        // The tap lands an eighth of the way down, away from the strokes across the middle.
        tap(canvas, canvas.width / 2f, canvas.height / 8f)
        // More than half of all pixels inked means the fill spread over the empty area rather than
        // marking a spot.
        assertTrue(inked(canvas.f) > canvas.f.width * canvas.f.height / 2)
        // Palette position 2 must be orange; the pixel is read at the same relative point, scaled
        // to the bitmap's own size.
        assertEquals(activity.getColor(R.color.orange), canvas.f.getPixel(canvas.f.width / 2, canvas.f.height / 8))
    }

    @Test
    fun moveBetweenFramesPlayThemAndLeaveThroughTheDialog() {
        openDraw()
        // Draws first, since the last test shows play is refused while nothing has been drawn.
        stroke(draw.selectedDrawingView!!)
        val list = activity.findViewById<RecyclerView>(R.id.listFrame)!!
        // Selecting row 1 makes the second canvas current and visible and hides the first.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1)
        assertEquals(canvases()[1], draw.selectedDrawingView)
        assertEquals(listOf(View.GONE, View.VISIBLE), canvases().take(2).map { it.visibility })

        click(R.id.buttonPlay)
        // A real pause and then two seconds of looper time give playback a chance to start before
        // visibility is checked.
        Thread.sleep(500)
        idle(2)
        val player = activity.findViewById<AnimationView>(R.id.animationViewPreview)!!
        assertEquals(View.VISIBLE, player.visibility)

        click(R.id.buttonExit)
        // single() fails unless exactly one ExitDrawingDialog is attached.
        val dialog = draw.childFragmentManager.fragments.filterIsInstance<ExitDrawingDialog>().single()
        // This buttonExit is looked up in the dialog's own view, apart from the screen's exit
        // button with the same id.
        dialog.requireView().findViewById<View>(R.id.buttonExit)!!.performClick()
        idle(2)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    /** Export, wait in real time for the result screen, and give the GIFs it was handed. */
    private fun export(): List<String> {
        click(R.id.buttonExport)
        // Twenty seconds of real time at most; unlike the editor test's export, a timeout fails at
        // the assertion below.
        val deadline = System.currentTimeMillis() + 20000
        while (nav.currentDestination?.id != R.id.drawCompleteFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(200)
            idle(1)
        }
        assertEquals(R.id.drawCompleteFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        // Keeps every String argument that ends in .gif, in the order keySet gives.
        return args.keySet().mapNotNull { args.get(it) as? String }.filter { it.endsWith(".gif") }
    }

    @Test
    fun exportGoesToDrawComplete() {
        openDraw()
        stroke(draw.selectedDrawingView!!)
        val gifs = export()
        // The result screen is handed two GIF paths, and each file must be non-empty.
        assertEquals(2, gifs.size)
        gifs.forEach { assertTrue(File(it).length() > 0) }
    }

    @Test
    fun speedDialogPlaysTheFramesAtTheChosenRateAndApplies() {
        openDraw()
        stroke(draw.selectedDrawingView!!)
        click(R.id.buttonFps)
        val dialog = (draw.childFragmentManager.findFragmentByTag("fps_dialog_atg") as FpsDialog).requireView()
        val player = dialog.findViewById<AnimationView>(R.id.framePlayer)!!
        // Renders the player's current picture into a new bitmap of its size.
        val shot = { Bitmap.createBitmap(player.width, player.height, Bitmap.Config.ARGB_8888).also { player.draw(Canvas(it)) } }
        // The template's frames load off the main thread: wait for them in real time.
        val deadline = System.currentTimeMillis() + 20000
        while (inked(shot()) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(200)
            idle(1)
        }
        val bar = dialog.findViewById<SeekBar>(R.id.seekbarFps)!!
        // The bar starts at the 6 that openDraw passed to the draw screen.
        assertEquals(6, bar.progress)
        bar.progress = 12
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals(12, player.fps)
        val first = shot()
        // Advances exactly one frame interval, 1000/12 = 83 ms in integer division, so the next
        // shot should show a different frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L / 12))
        assertTrue(inked(first) > 0)
        // The first shot must hold ink, and a shot after one interval must differ from it, so
        // playback is running.
        assertFalse(first.sameAs(shot()))

        dialog.findViewById<View>(R.id.buttonApply)!!.performClick()
        idle(1)
        // Apply removes the dialog and carries the rate to the screen's preview.
        assertNull(draw.childFragmentManager.findFragmentByTag("fps_dialog_atg"))
        assertEquals(12, activity.findViewById<AnimationView>(R.id.animationViewPreview)!!.fps)
        // Each frame of the exported GIF lasts 1000 / 12 ms: 8 hundredths in its control block.
        val gif = File(export()[0]).readBytes()
        // Finds the first GIF graphic control extension, which opens with bytes 0x21 and 0xF9.
        val control = (0 until gif.size - 5).first { gif[it] == 0x21.toByte() && gif[it + 1] == 0xF9.toByte() }
        // Four bytes past its start is the low byte of the frame delay, in hundredths of a second:
        // 83.3 ms gives 8.
        assertEquals(8, gif[control + 4].toInt())
    }

    @Test
    fun exitWithoutDialogWhenTheFlagIsOff() {
        // Puts the exit-dialog flag as "false" into the config store's active values before the
        // activity is built, so openDraw already sees it.
        appcore.AppContainer.getDefaultInstance().getComponent(ConfigComponent::class.java)
            .let { it as ConfigComponent }.defaultClient.store.active.put(mapOf("is_show_dialog_exit_drawing" to "false"))
        // finally makes the put(null) reset run even when an assertion fails.
        try {
            openDraw()
            click(R.id.buttonExit)
            // With the flag off, exit goes straight back to the main screen with no dialog.
            assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        } finally {
            appcore.AppContainer.getDefaultInstance().getComponent(ConfigComponent::class.java)
                .let { it as ConfigComponent }.defaultClient.store.active.put(null)
        }
    }

    @Test
    fun nothingDrawnRefusesExportAndPreview() {
        openDraw()
        click(R.id.buttonExport)
        // With nothing drawn, export stays on the draw screen and the latest toast gives the
        // reason.
        assertEquals(R.id.drawFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.you_havent_drawn_any_frame_text), ShadowToast.getTextOfLatestToast())
        click(R.id.buttonPlay)
        // Play is also refused, leaving the preview hidden.
        assertFalse(activity.findViewById<View>(R.id.animationViewPreview)!!.visibility == View.VISIBLE)
    }
}
