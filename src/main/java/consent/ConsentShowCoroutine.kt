package consent

import adconfig.AdPlacementConfig
import adconfig.AdStorage
import adcore.ShowableAd
import android.app.Activity
import android.content.Intent
import com.screen.LoadingActivity
import common.CoroutineScopeFactory
import kotlinx.coroutines.delay

class ConsentShowCoroutine(
    private val activity: Activity,
    private val caller: Runnable?,
    private val keyref: AdPlacementConfig?,
    private val flag1: Boolean,
    private val showLoading: Boolean,
    private val timeoutMillis: Long,
    private val managerRef: BackgroundAdapter,
    private val collectorRef:Boolean

) {
    suspend operator fun invoke() {
        val storage = AdStorage.getInstance(activity)
        // When ads are disallowed, a loading screen left open is closed before the caller
        // continues.
        if (!storage.canShowAds()) {
            if (CoroutineScopeFactory.isLoadingShowing) {
                CoroutineScopeFactory.isLoadingShowing = false
                activity.finishActivity(1001)
            }
            caller?.run()
            return
        }

        val consentKey = keyref?.adKey.orEmpty()
        // With showing disabled or no ad key, the caller continues at once and no loading screen
        // opens.
        if (!flag1 || consentKey.isEmpty()) {
            caller?.run()
            return
        }

        if (showLoading && timeoutMillis > 0) {
            if (!CoroutineScopeFactory.isLoadingShowing) {
                CoroutineScopeFactory.isLoadingShowing = true
                activity.startActivityForResult(
                    Intent(activity, LoadingActivity::class.java),
                    1001
                )
            }
            // The delay runs even when another flow already opened the loading screen.
            delay(timeoutMillis)
        }

        // A key present with a null value counts as absent, and the caller continues without
        // showing.
        if (managerRef.adsByKey.containsKey(consentKey)) {
            val manager = managerRef.adsByKey[consentKey] as ShowableAd?
            if (manager == null) {
                caller?.run()
                return
            }
            manager.show(
                activity,
                KeyedShowListener(
                    managerRef,
                    activity,
                    caller,
                    consentKey,
                   collectorRef,
                )
            )
        } else {
            // Unknown keys go to load-and-show; the loading screen is closed right after that call
            // returns, not when the ad appears.
            managerRef.loadAndShow(activity, caller)
            if (CoroutineScopeFactory.isLoadingShowing) {
                CoroutineScopeFactory.isLoadingShowing = false
                activity.finishActivity(1001)
            }
        }
    }
}
