/*
 * Runs the animation export flow of MainActivity under Robolectric and checks the GIF files it
 * writes and what the result screen does with them. Every test first calls start, which builds the
 * activity and runs the main looper until navigation has left the splash. A test then either draws
 * a stroke in the editor and exports, or writes two three-frame GIFs itself with
 * AnimatedGifEncoder and navigates straight to the result screen. The host and current getters are
 * evaluated again on every read, so they always see the destination on top after each navigation.
 * GIF contents are read with the JDK's ImageIO reader, while save, share and permission checks
 * read the shadowed content resolver, started intents and toasts.
 */
package com.evnelia.animation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.animation.callbacks.DrawCompleteFragmentArgs
import app.createproject.callbacks.CreateProjectFragmentArgs
import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private lateinit var activity: MainActivity
    /**
     * Looked up again on each read, because start puts a new activity into the activity field.
     */
    private val host get() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
    /**
     * The destination the navigation host shows now; the !! fails the test at once if no fragment
     * is primary.
     */
    private val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Searches only the shown destination's view tree, so a button that is missing fails the test
     * at the lookup and not later at the click.
     */
    private fun <T : View> v(id: Int): T = current.requireView().findViewById<T>(id)!!

    /**
     * Advances the paused main looper's clock by the given seconds, running every task and delayed
     * message that falls due in that span.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun start() {
        // setup takes the activity through create, start and resume, so the navigation host exists
        // before the splash loop reads it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3)
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host.navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle(1) }
    }

    /** Frames in a GIF file, read with the JDK's GIF reader. */
    private fun frameCount(file: File): Int = ImageIO.createImageInputStream(file).use { input ->
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        // getNumImages(true) makes the reader scan the whole stream, so every frame is counted and
        // not only the frames read so far.
        reader.input = input
        reader.getNumImages(true)
    }

    private fun frameDelay(file: File): String = ImageIO.createImageInputStream(file).use { input ->
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        reader.input = input
        // The first frame's metadata tree in the GIF reader's native format; its
        // GraphicControlExtension node holds the frame delay as text, in hundredths of a second.
        val root = reader.getImageMetadata(0).getAsTree("javax_imageio_gif_image_1.0") as org.w3c.dom.Element
        (root.getElementsByTagName("GraphicControlExtension").item(0) as org.w3c.dom.Element).getAttribute("delayTime")
    }

    /**
     * A GIF starts with a six-byte signature and version such as GIF89a, which is decoded here as
     * ASCII.
     */
    private fun header(file: File) = String(file.readBytes().copyOf(6), Charsets.US_ASCII)

    /** A finished export as the editor leaves it: a plain and a watermarked GIF of three frames. */
    private fun openDrawComplete(): DrawCompleteFragment {
        start()
        // Same directory the editor's export writes to; mkdirs makes sure it exists so the
        // encoder's start can create files on a fresh test file system.
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "DrawAnimation/Gifs").apply { mkdirs() }
        val gif = File(dir, "Cat_1.gif")
        val marked = File(dir, "Cat_watermark_1.gif")
        for (file in listOf(gif, marked)) {
            val encoder = com.madgag.gif.fmsware.AnimatedGifEncoder()
            encoder.start(file.path)
            // Three blank 8x8 RGB frames: the pixels do not matter, only that both files are valid
            // animated GIFs for the screen to show and copy.
            repeat(3) { encoder.addFrame(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)) }
            encoder.finish()
        }
        // Going to main first leaves mainFragment under the result screen on the back stack.
        host.navController.navigate(R.id.mainFragment)
        idle()
        // The arguments the editor's export builds (NavigateToDrawCompleteCoroutine).
        host.navController.navigate(
            R.id.drawCompleteFragment,
            DrawCompleteFragmentArgs(gif.path, marked.path, false, true).toBundle()
        )
        idle()
        // The cast fails the test if the navigation did not land on the result screen.
        return current as DrawCompleteFragment
    }

    @Test
    fun exportFromEditorWritesPlainAndWatermarkedGifsThenOpensResult() {
        start()
        // The frame rate 12 passed here is what the delay check below works from.
        host.navController.navigate(
            R.id.createProjectFragment,
            CreateProjectFragmentArgs("Cat", "androidData/background2.0/BG_1.png", 12, false).toBundle()
        )
        idle()
        val editor = current as CreateProjectFragment
        // Both events share the down time t; the up event is 10 ms later and at another point,
        // giving one stroke from (100, 50) to (150, 90).
        val t = SystemClock.uptimeMillis()
        editor.drawingView!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 50f, 0))
        editor.drawingView!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 150f, 90f, 0))
        idle()
        // The export finishes off the main thread, so the loop below alternates a real 250 ms
        // sleep with one idled second until the result screen appears.
        v<View>(R.id.buttonExport).performClick()
        var waited = 0
        // The post-increment lets the body run at most 60 times, about 15 seconds of real waiting,
        // before the assertion below reports where navigation stopped.
        while (host.navController.currentDestination?.id != R.id.drawCompleteFragment && waited++ < 60) {
            Thread.sleep(250)
            idle(1)
        }
        assertEquals(R.id.drawCompleteFragment, host.navController.currentDestination?.id)
        val result = current as DrawCompleteFragment
        val gif = File(result.gifPath)
        val marked = File(result.gifWithWatermarkPath)
        val dir = File(activity.filesDir, "DrawAnimation/Gifs")
        // The regexes let the numeric suffix vary while the plain file must sit in
        // filesDir/DrawAnimation/Gifs.
        assertEquals(dir, gif.parentFile)
        assertTrue(gif.name.matches(Regex("Cat_\\d+\\.gif")))
        assertTrue(marked.name.matches(Regex("Cat_watermark_\\d+\\.gif")))
        for (file in listOf(gif, marked)) {
            assertEquals("GIF89a", header(file))
            assertEquals(3, frameCount(file))
            // 12 fps: 1000 / 12 = 83 ms a frame, stored in hundredths of a second.
            assertEquals("8", frameDelay(file))
        }
        // The result screen must know it came from a new project.
        assertTrue(result.isCreateMode)
    }

    @Test
    fun drawCompleteShowsResultAndGoesHome() {
        val screen = openDrawComplete()
        // The watermarked GIF is what the screen shows.
        val image = v<android.widget.ImageView>(R.id.imageGif)
        // Glide decodes the file off the main thread; up to 40 rounds of a 100 ms sleep and one
        // idled second wait for the drawable.
        var waited = 0
        while (image.drawable == null && waited++ < 40) {
            Thread.sleep(100)
            idle(1)
        }
        // A GifDrawable shows Glide decoded the file as an animated GIF, not as a still bitmap.
        assertTrue(image.drawable is com.bumptech.glide.load.resource.gif.GifDrawable)
        assertEquals(View.VISIBLE, v<View>(R.id.buttonRemoveWatermark).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.buttonSave).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.buttonShare).visibility)
        assertTrue(screen.isCreateMode)
        // With mainFragment beneath on the back stack, home must end on it.
        v<View>(R.id.buttonHome).performClick()
        idle()
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
    }

    /** Answers the app's runtime permission request the way the system does. */
    private fun answerPermissionRequest(granted: Boolean) {
        // Holds the request code and permission names of the latest requestPermissions call; the
        // !! fails if the screen asked for nothing.
        val request = shadowOf(activity).lastRequestedPermission!!
        // Granting in the shadow application makes later permission checks agree with the result
        // delivered below.
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // 0 and -1 are the platform's granted and denied codes; every requested permission gets
        // the same answer.
        val result = if (granted) 0 else -1
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    @Test
    fun saveAsksForPermissionThenCopiesWatermarkedGifToGallery() {
        val screen = openDrawComplete()
        val resolver = shadowOf(activity.contentResolver)
        val copied = ByteArrayOutputStream()
        // Bytes written to the first inserted row land in copied; the test relies on that insert
        // returning the content URI ending in /1.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), copied)
        v<View>(R.id.buttonSave).performClick()
        idle()
        // The save must start with a runtime request that includes READ_MEDIA_IMAGES.
        assertTrue(shadowOf(activity).lastRequestedPermission!!.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        answerPermissionRequest(granted = true)
        // single() fails when the save inserts no row or more than one.
        val row = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertEquals("image/gif", row.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("Cat_watermark_1.gif", row.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // Byte-for-byte equality proves the watermarked file, not the plain one, is what reaches
        // the gallery.
        assertArrayEquals(File(screen.gifWithWatermarkPath).readBytes(), copied.toByteArray())
        assertEquals(activity.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsGifThroughFileProvider() {
        openDrawComplete()
        v<View>(R.id.buttonShare).performClick()
        idle()
        // Pops the oldest intent the activity started, which must be the chooser wrapping the send
        // intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/gif", send.type)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals(activity.getString(R.string.file_provider_authorities), stream.authority)
        // The file provider maps the Gifs directory under draw_animation, and the shared file is
        // the plain Cat_1.gif, not the watermarked one.
        assertEquals("/draw_animation/Gifs/Cat_1.gif", stream.path)
    }

    @Test
    fun saveWithPermissionDeniedWritesNothing() {
        openDrawComplete()
        // The reason dialog names the permission's group, which the test package manager lacks.
        shadowOf(activity.packageManager).addPermissionGroupInfo(android.content.pm.PermissionGroupInfo().apply {
            name = "android.permission-group.READ_MEDIA_VISUAL"
            labelRes = android.R.string.untitled
            icon = android.R.drawable.ic_menu_gallery
        })
        v<View>(R.id.buttonSave).performClick()
        idle()
        answerPermissionRequest(granted = false)
        // A denied request must leave the gallery untouched: no insert at all.
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
