/*
 * Suspending step that may show LoadingActivity for a set time before showing an ad. When the flag
 * is set and the delay is positive, it starts the screen with request code 1001, unless
 * CoroutineScopeFactory.finishPending says one is already open, and then waits. The ad is shown
 * with a ChainedAdCallback built from the callback, the collector and the activity.
 */
package consent

import ads.ShowCallback as AdShowCallback
import ads.AdLoader as ShowableAd
import android.app.Activity
import android.content.Intent
import android.util.Log
import com.screen.LoadingActivity
import consent.InterstitialAdManager
import loading.CoroutineScopeFactory
import kotlinx.coroutines.delay

class LoadingScreenConsentAction(
    private val showLoadingScreen: Boolean,
    private val loadingScreenDelayMillis: Long,
    private val activity: Activity,
    private val manager: ShowableAd,
    private val callback: AdShowCallback,
    private val collector: InterstitialAdManager
) {
    suspend fun invoke() {
        if (showLoadingScreen && loadingScreenDelayMillis > 0) {
            if (!CoroutineScopeFactory.finishPending) {
                CoroutineScopeFactory.finishPending = true
                activity.startActivityForResult(Intent(activity, LoadingActivity::class.java), 1001)
            }
            delay(loadingScreenDelayMillis)
            Log.d("TAG::", "loading screen: ")
        }
        val callback = ChainedAdCallback(callback, collector, activity)
        manager.show(activity, callback)
    }
}
