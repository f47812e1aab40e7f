/*
 * Plays a list of bitmaps as a looping frame animation. It draws one frame per onDraw and advances
 * the frame index from a coroutine on the main thread. setListFrame scales the frames to the
 * view's current size, startAnimation launches the loop, and stopAnimation or detaching from the
 * window cancels it. setListFrame needs the view laid out first, because it scales each frame to
 * width and height.
 */
package com.evnelia.animation.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimationView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    private val paint = Paint()
    private var animationJob: Job? = null

    /**
     * Frames per second; the loop waits 1000 / fps milliseconds between frames and rereads this
     * value on every pass.
     */
    var fps: Int = 6
    private val frames = ArrayList<Bitmap>()
    private var currentFrame = 0

    fun startAnimation() {
        try {
            if (frames.isEmpty()) return
            // Cancels any earlier loop so two loops never advance the same index at once.
            animationJob?.cancel()
            animationJob = CoroutineScope(
                Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
            ).launch {
                while (true) {
                    // Integer division, so at the default 6 fps the wait is 166 ms, not 166.67.
                    delay(1000L / fps)
                    if (frames.isEmpty()) return@launch
                    // Wraps back to the first frame, so with 4 frames the index runs 1, 2, 3, 0.
                    currentFrame = (currentFrame + 1) % frames.size
                    this@AnimationView.invalidate()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAnimation() {
        animationJob?.cancel()
    }

    fun setListFrame(listBitmap: List<Bitmap>) {
        frames.clear()
        listBitmap.forEach { it ->
            val bitmap = Bitmap.createScaledBitmap(it, width, height, true)
            frames.add(bitmap)
        }
        // Restarts from the first frame because the old index may lie past the end of the new
        // list.
        currentFrame = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds check covers a draw that happens before the index has been reset for a
        // shorter list.
        if (frames.isNotEmpty() && currentFrame < frames.size) {
            canvas.drawBitmap(frames[currentFrame], 0f, 0f, paint)
        }
    }

}
