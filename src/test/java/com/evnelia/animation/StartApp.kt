package com.evnelia.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app under Robolectric as its host (the manifest's MainApplication and MainActivity),
 * lets the main looper run, then prints the destination on screen with its visible texts and
 * writes a PNG of the window to target/screen.png. Run: see README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idle time comes from -Drun.seconds, default 5; a non-numeric value throws
        // NumberFormatException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(System.getProperty("run.seconds", "5").toLong()))
        // firstOrNull and a nullable cast print "none" instead of failing when there is no
        // NavHostFragment.
        val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?
        println("Destination: " + (host?.navController?.currentDestination?.displayName ?: "none"))
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        // createBitmap rejects a zero size, so a window that was never laid out still gives a 1x1
        // image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the working directory; FileOutputStream throws if target does not
        // exist.
        val out = File("target/screen.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + out.absolutePath)
    }

    /**
     * Depth-first in child order. isShown drops any view with a hidden ancestor, and blank texts
     * are left out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
