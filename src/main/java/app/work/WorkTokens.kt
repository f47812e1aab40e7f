package app.work

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/** Identifies one run of a piece of work. */
class WorkToken(val workSpecId: String)

/** The tokens of running work; release stops the run of a token for a reason. */
class TokenQueue {
    /**
     * Insertion-ordered and guarded by locking on itself.
     */
    val tokens = LinkedHashSet<WorkToken>()

    fun release(token: WorkToken, reason: Int) {
        // WorkToken defines no equals, so removal matches the same object, not the same
        // workSpecId. Releasing a token not held does nothing.
        synchronized(tokens) { tokens.remove(token) }
    }
}

/** Runs one worker; resultFuture completes with its result. */
class WorkRunner(val worker: ListenableWorker?) {
    val resultFuture: SettableFuture<ListenableWorker.Result> = SettableFuture.create()
}
