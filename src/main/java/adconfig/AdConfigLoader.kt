package adconfig

import android.app.Activity
import app.ads.AdConfigHolder
import app.ads.AdConfigLoaderTask
import app.delegates.TypedDelegate
import config.RemoteConfig

/**
 * Run by RemoteConfig once the remote values are fetched: reads the unit and placement configs
 * under the two keys into the holder (AdConfigLoaderTask type 0), then runs onConfigLoaded on the
 * UI thread unless the activity is finishing. RemoteConfig reads through TypedDelegate(17), and so
 * does this loader.
 */
class AdConfigLoader(
    private val remoteConfig: RemoteConfig,
    private val unitKey: String,
    private val placementKey: String,
    private val holder: AdConfigHolder,
    private val activity: Activity,
    private val onConfigLoaded: () -> Unit
) : Runnable {
    override fun run() {
        // The Runnable wrapper lets the task call onConfigLoaded; type 0 selects the config read,
        // and TypedDelegate(17) matches what RemoteConfig uses.
        AdConfigLoaderTask(TypedDelegate(17), unitKey, placementKey, holder, activity, Runnable { onConfigLoaded() }, 0).run()
    }
}
