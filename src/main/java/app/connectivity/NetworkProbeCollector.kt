package app.connectivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts [networkProbe] in [networkCheckScope] and suspends until it completes.
 */
suspend fun networkProbeCollector(networkCheckScope: CoroutineScope): Boolean =
    networkCheckScope.async { networkProbe() }.await()
