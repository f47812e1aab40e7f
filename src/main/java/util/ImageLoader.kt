package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * The app's image-loading helpers: pictures into ImageViews and
 * pictures handed to callbacks, all through Glide. A path without a scheme that is no file names
 * an asset.
 */
object ImageLoader {
    /** Loads a drawable resource (a still picture or a GIF) into the view. */
    @JvmStatic
    fun loadResource(imageView: ImageView, resId: Int) {
        // Glide.with(imageView) ties the load to the view, so detaching the view cancels it.
        Glide.with(imageView).load(resId).into(imageView)
    }

    /** Loads a picture from a path or URI string into the view. */
    @JvmStatic
    fun loadPath(imageView: ImageView, path: String) {
        Glide.with(imageView).load(model(path)).into(imageView)
    }

    /** Loads a picture from a URL into the view. */
    @JvmStatic
    fun loadUrl(imageView: ImageView, url: String) {
        Glide.with(imageView).load(model(url)).into(imageView)
    }

    /** Loads the picture as a Bitmap and hands it to callback on the main thread. */
    @JvmStatic
    fun loadBitmap(path: String, context: Context, callback: (Bitmap) -> Any?) {
        // A failed load never calls callback, because CustomTarget's onLoadFailed is left as it
        // is. A caller waiting on the callback gets no error.
        Glide.with(context).asBitmap().load(model(path)).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            // This target holds no reference to the bitmap, so there is nothing to drop when Glide
            // clears it.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Loads the picture and hands it to callback on the main thread: as a Bitmap when asBitmap is
     * true (a picture that replaces a frame), otherwise as a Drawable (a picture added as a
     * sticker).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadPicture(path: String, context: Context, callback: (Bitmap) -> Any?, asBitmap: Boolean) {
        // When asBitmap is false, the callback must accept a Drawable. Its declared Bitmap
        // parameter type is erased, so the cast itself cannot fail here.
        loadBitmap(path, context) { bitmap ->
            if (asBitmap) callback(bitmap)
            else (callback as (Any) -> Any?)(BitmapDrawable(context.resources, bitmap))
        }
    }

    private fun model(path: String): Any {
        // A string with a scheme, or a content: or data: string, goes to Glide as the string
        // itself.
        if (path.contains("://") || path.startsWith("content:") || path.startsWith("data:")) return path
        val file = File(path)
        return if (file.isAbsolute || file.exists()) file else Uri.parse("file:///android_asset/$path")
    }
}
