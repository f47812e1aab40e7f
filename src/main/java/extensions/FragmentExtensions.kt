package extensions

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.veltelix.ads.NativeAdView
import util.k_2

/**
 * Fragment and view helpers under the names the shared callbacks call them by; each hands off to
 * the app's helpers (k_2, e_2).
 */

/** Logs an analytics event for the screen. */
fun Fragment.logEvent(event: String, params: Map<String, Any>?) = k_2.A(this, event, params)

/** Shows the placement's fullscreen ad, then runs next. */
fun Fragment.showInterstitial(placement: String, next: Runnable) = k_2.v(this, placement, next)

/** Shows the placement's native ad in view. */
fun Fragment.logNativeAd(view: NativeAdView, placement: String) = k_2.w(this, view, placement)

/** Loads a picture from a URL, path or asset path into the view. */
fun ImageView.loadImg(url: String) = com.bumptech.glide.e_2.t(this, url)
