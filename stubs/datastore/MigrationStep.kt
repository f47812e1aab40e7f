// Stands in for DataStore's internal migration transform (DataMigrationInitializer.runMigrations,
// datastore-core 1.0.0): runs each DataMigration that should migrate and queues its cleanUp.
package datastore

import androidx.datastore.core.DataMigration

class MigrationStep(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Any?>,
    continuation: Any?
) : suspend (Any?) -> Any? {

    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
