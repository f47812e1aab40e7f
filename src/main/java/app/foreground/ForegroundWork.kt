package app.foreground

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/** A worker made a foreground service; future completes once it is. */
class ForegroundWork(val worker: ListenableWorker) {
    /**
     * Completed with null, since Void carries no value. Waiters learn only that it finished.
     */
    val future: SettableFuture<Void?> = SettableFuture.create()
}
