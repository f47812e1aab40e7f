package app.connectivity

import com.evnelia.animation.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspending startup task for MainActivity:
 * - Runs the connectivity probe and awaits its result
 * - On Main: passes the result to networkStateUpdater
 */
suspend fun MainActivity.startupLogger() {
    // coroutineScope waits for the async probe child and passes on its failure or cancellation.
    val probeOk: Boolean = coroutineScope { networkProbeCollector(this) }
    // The updater always runs on Main, whatever dispatcher calls this.
    withContext(Dispatchers.Main) {
        networkStateUpdater(probeOk)
    }
}
