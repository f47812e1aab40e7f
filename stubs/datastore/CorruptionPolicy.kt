// Stands in for DataStore's CorruptionHandler (internal in datastore-core 1.0.0), in the
// non-suspending shape DefaultHooks implements.
package datastore

import androidx.datastore.core.CorruptionException

interface CorruptionPolicy {
    fun rethrow(error: CorruptionException): Any?
}
