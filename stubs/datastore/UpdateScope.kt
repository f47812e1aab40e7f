// Stands in for DataStore's InitializerApi (internal in datastore-core 1.0.0): updates the data
// through a transform.
package datastore

interface UpdateScope {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}
