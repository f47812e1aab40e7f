package util

import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Small fragment and view helpers the creation screens call by these names; each one hands off to
 * the app's shared helpers (AppUtils, ImageLoader).
 */

/** Logs an analytics event for the screen. */
fun Fragment.sendEvent(event: String, params: HashMap<String, Any>?) {
    // params may be null and is passed on as it is.
    AppUtils.logEvent(this, event, params)
}

/** Runs block on a back press while the fragment's view exists. */
fun Fragment.addBackPressedCallback(block: () -> Unit) {
    // The Kotlin lambda is wrapped in a Runnable so the Java-side AppUtils helper can take it.
    AppUtils.handleBackPressed(this, Runnable { block() })
}

/** Runs block on a back press while the fragment's view exists. */
fun Fragment.onBackPressed(block: () -> Unit) {
    // This is the same hand-off as addBackPressedCallback, so either name registers the same kind
    // of callback.
    AppUtils.handleBackPressed(this, Runnable { block() })
}

/** Loads a picture from a path, URI or asset path into the view. */
fun ImageView.loadImage(path: String) {
    // Goes through ImageLoader.loadPath, so a relative path that is no existing file is read as an
    // asset.
    util.ImageLoader.loadPath(this, path)
}

/** The Glide model for a path or URI string: the string itself when it has a scheme, else a file. */
fun loadModelOf(path: String): Any =
    if (path.contains("://") || path.startsWith("content:")) Uri.parse(path) else File(path)

/** Analytics for the creation screens. */
object Analytics {
    // @JvmStatic lets Java callers write Analytics.log(...) without going through INSTANCE.
    @JvmStatic
    fun log(fragment: Fragment, event: String, params: HashMap<String, Any>?) {
        AppUtils.logEvent(fragment, event, params)
    }
}
