/*
 * Suspending step that decides whether to show an interstitial and then gives control back through
 * caller. It returns early and runs caller when ads are disabled, when flag1 is false or when the
 * placement's unit key is empty. Otherwise it may open LoadingActivity with request code 1001 and
 * wait timeoutMillis. It then shows the pooled ad for the key with an InterstitialListener, or the
 * backup interstitial when the pool lacks the key. CoroutineScopeFactory.finishPending is shared
 * state that marks the loading screen as open, and each path here that closes the screen clears it
 * first.
 */
package consent

import app.ads.AdConfig as AdPlacementConfig
import app.ads.AdStorage
import ads.AdLoader as ShowableAd
import android.app.Activity
import android.content.Intent
import com.screen.LoadingActivity
import consent.InterstitialAdManager
import loading.CoroutineScopeFactory
import kotlinx.coroutines.delay

class ConsentShowCoroutine(
    private val activity: Activity,
    private val caller: Runnable?,
    private val keyref: AdPlacementConfig?,
    private val flag1: Boolean,
    private val showLoading: Boolean,
    private val timeoutMillis: Long,
    private val managerRef: InterstitialAdManager,
    private val collectorRef:Boolean

) {
    suspend operator fun invoke() {
        val storage = AdStorage.getConfigHolder(activity)
        if (!storage.isAdsEnabled()) {
            // If a loading screen is marked open, it is closed before caller runs.
            if (CoroutineScopeFactory.finishPending) {
                CoroutineScopeFactory.finishPending = false
                activity.finishActivity(1001)
            }
            caller?.run()
            return
        }

        val consentKey = keyref?.unit.orEmpty()
        if (!flag1 || consentKey.isEmpty()) {
            caller?.run()
            return
        }

        if (showLoading && timeoutMillis > 0) {
            // The flag stops a second LoadingActivity from starting while one is open; the delay
            // applies either way.
            if (!CoroutineScopeFactory.finishPending) {
                CoroutineScopeFactory.finishPending = true
                activity.startActivityForResult(
                    Intent(activity, LoadingActivity::class.java),
                    1001
                )
            }
            delay(timeoutMillis)
        }

        // A key mapped to null skips both the pooled and the backup ad: the loading screen is
        // closed and caller runs with no ad shown.
        if (managerRef.adsPool.containsKey(consentKey)) {
            val manager = managerRef.adsPool[consentKey] as ShowableAd?
            if (manager == null) {
                if (CoroutineScopeFactory.finishPending) {
                    CoroutineScopeFactory.finishPending = false
                    activity.finishActivity(1001)
                }
                caller?.run()
                return
            }
            // The loading screen stays open on this path. The listener gets the manager, caller
            // and key so it can continue after the ad.
            manager.show(
                activity,
                InterstitialListener(
                    managerRef,
                    activity,
                    caller,
                    consentKey,
                   collectorRef,
                )
            )
        } else {
            // The loading screen is closed only after the backup show call returns.
            managerRef.showBackupInterstitial(activity, caller)
            if (CoroutineScopeFactory.finishPending) {
                CoroutineScopeFactory.finishPending = false
                activity.finishActivity(1001)
            }
        }
    }
}
