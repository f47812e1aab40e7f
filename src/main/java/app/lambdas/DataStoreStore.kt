package app.lambdas

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * The file-backed store whose end SwitchLambda kind 0 handles (DataStore's SingleProcessDataStore,
 * whose members are private): its state, and the shared set of files that open stores hold.
 */
class DataStoreStore<T>(val file: File) {
    val state = MutableStateFlow<Any?>(null)

    companion object {
        // Paths of the files of open stores. Change or read the set only while holding
        // activeFilesLock, since the set itself is unsynchronized.
        val activeFiles = mutableSetOf<String>()
        val activeFilesLock = Any()
    }
}

/**
 * The store's state after a failure: it can no longer be read.
 */
class Final(val finalException: Throwable)
