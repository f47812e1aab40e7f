package com.evnelia.animation.ui.createanimation

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.animation.callbacks.DrawCompleteClickListener
import app.animation.callbacks.DrawCompleteFragmentArgs
import app.animation.callbacks.DrawCompleteRunnable
import app.animation.callbacks.DrawCompleteValueSupplier
import app.ui.binding.ThemedBindingFragment
import com.bumptech.glide.Glide
import com.evnelia.animation.R
import databinding.FragmentDrawCompleteBinding
import java.io.File
import java.io.FileInputStream
import util.AppUtils

/**
 * The result of an export: shows the GIF and offers back, home, save to the gallery, share, and
 * removing the watermark through a rewarded ad. The saved GIF carries the watermark until it is
 * removed; shared GIFs never do.
 */
class DrawCompleteFragment : ThemedBindingFragment<FragmentDrawCompleteBinding>() {

    /**
     * navArgs is lazy: the arguments are read on first access, not at construction.
     */
    val args = navArgs<DrawCompleteFragmentArgs>()
    /**
     * Each supplier runs once, on first read, and its result is cast. A value of another type
     * throws ClassCastException at that read.
     */
    val gifWithWatermarkPath: String by lazy { DrawCompleteValueSupplier(this, 0).invoke() as String }
    val gifPath: String by lazy { DrawCompleteValueSupplier(this, 1).invoke() as String }
    val isCreateMode: Boolean by lazy { DrawCompleteValueSupplier(this, 2).invoke() as Boolean }
    val isCollectionMode: Boolean by lazy { DrawCompleteValueSupplier(this, 3).invoke() as Boolean }

    /** Set once the rewarded ad was watched: saving then writes the GIF without the watermark. */
    var watermarkRemoved = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDrawCompleteBinding =
        FragmentDrawCompleteBinding.inflate(inflater, container)

    override fun setupViews() {
        // Create mode logs under its own event name.
        logShowScreen(if (isCreateMode) "create_draw_complete_show" else "draw_complete_show", null)
        // The index tells DrawCompleteClickListener which button it serves: 0 back, 1 home, 2
        // save, 3 share, 4 remove watermark.
        binding.buttonBack.setOnClickListener(DrawCompleteClickListener(this, 0))
        binding.buttonHome.setOnClickListener(DrawCompleteClickListener(this, 1))
        binding.buttonSave.setOnClickListener(DrawCompleteClickListener(this, 2))
        binding.buttonShare.setOnClickListener(DrawCompleteClickListener(this, 3))
        binding.buttonRemoveWatermark.setOnClickListener(DrawCompleteClickListener(this, 4))
        // A GIF from the collection has no separate watermarked copy to remove.
        binding.buttonRemoveWatermark.visibility = if (isCollectionMode) View.GONE else View.VISIBLE
        // The screen always shows the watermarked GIF, even after the watermark was removed.
        Glide.with(this).load(File(gifWithWatermarkPath)).into(binding.imageGif)
        AppUtils.handleBackPressed(this, DrawCompleteRunnable(this, 0))
    }

    /**
     * Copies the GIF into the device's Pictures through MediaStore and tells the user; the
     * watermarked one unless the watermark was removed.
     */
    fun saveToGallery() {
        // A detached fragment saves nothing and shows no message.
        val context = context ?: return
        val source = File(if (watermarkRemoved) gifPath else gifWithWatermarkPath)
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, source.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH exists only from Android 10 (Q). Earlier versions store the
                    // file wherever MediaStore puts images by default.
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/DrawAnimation")
                }
            }
            val resolver = context.contentResolver
            // insert returns null on failure. Turning that into an exception sends it to the error
            // toast.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("MediaStore insert failed")
            // use closes both streams even when the copy throws.
            resolver.openOutputStream(uri)?.use { out ->
                FileInputStream(source).use { it.copyTo(out) }
            }
            Toast.makeText(context, R.string.saved_to_gallery, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure (a missing source file, the insert, or the copy) shows the same generic
            // error toast.
            AppUtils.showErrorToast(this)
        }
    }
}
