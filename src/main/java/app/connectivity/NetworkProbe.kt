package app.connectivity

import java.net.InetSocketAddress
import java.net.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Attempts to open a TCP socket to Google DNS (8.8.8.8:53, or the host the system property
 * network.probe.host names) with a 1-second timeout.
 * Returns true on success, false on any exception.
 */
suspend fun networkProbe(): Boolean {
    return try {
        val socket = Socket()
        val address = InetSocketAddress(System.getProperty("network.probe.host", "8.8.8.8"), 53)
        // connect blocks, so it runs on IO; after 1_000 ms it throws, which yields false.
        withContext(Dispatchers.IO) {
            socket.connect(address, 1_000)
        }
        true
    } catch (e: Exception) {
        false
    }
}
