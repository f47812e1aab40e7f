package extensions

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.veltelix.ads.NativeAdView
import util.AppUtils

/**
 * Fragment and view helpers under the names the shared callbacks call them by; each hands off to
 * the app's helpers (AppUtils, ImageLoader).
 */

/** Logs an analytics event for the screen. */
fun Fragment.logEvent(event: String, params: Map<String, Any>?) = AppUtils.logEvent(this, event, params)

/** Shows the placement's fullscreen ad, then runs next. */
fun Fragment.showInterstitial(placement: String, next: Runnable) = AppUtils.showFullscreenAd(this, placement, next)

/** Shows the placement's native ad in view. */
fun Fragment.logNativeAd(view: NativeAdView, placement: String) = AppUtils.showNativeAd(this, view, placement)

/** Loads a picture from a URL, path or asset path into the view. */
fun ImageView.loadImg(url: String) = util.ImageLoader.loadPath(this, url)
