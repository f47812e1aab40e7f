/*
 * Runs the same loading-screen sequence as the other show steps, then shows the ad with a
 * FullScreenAdCallback. When flag2 is set and delayMillis is positive, LoadingActivity is started
 * for request 1001 unless finishPending marks one as open, and the coroutine waits delayMillis.
 * The screen is not closed here. onFinish, placement, flag1 and key are only passed on to the
 * callback.
 */
package consent

import ads.AdLoader as ShowableAd
import android.app.Activity
import android.content.Intent
import android.util.Log
import com.screen.LoadingActivity
import consent.InterstitialAdManager
import loading.CoroutineScopeFactory
import kotlinx.coroutines.delay

class ShowLoadingScreenAction(
    private val flag2: Boolean,
    private val delayMillis: Long,
    private val activity: Activity,
    private val managerRef: ShowableAd,
    private val collectorRef: InterstitialAdManager,
    private val onFinish: Runnable?,
    private val placement: String,
    private val flag1: Boolean,
    private val key: String
) {
    suspend operator fun invoke() {
        if (flag2 && delayMillis > 0) {
            if (!CoroutineScopeFactory.finishPending) {
                CoroutineScopeFactory.finishPending = true
                activity.startActivityForResult(Intent(activity, LoadingActivity::class.java), 1001)
            }
            delay(delayMillis)
            Log.d("TAG::", "loading screen: ")
        }

        val callback = FullScreenAdCallback(collectorRef, activity, onFinish, placement,flag1,key)
        managerRef.show(activity, callback)
    }
}
