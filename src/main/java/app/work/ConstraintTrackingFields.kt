package app.work

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * The private state of WorkManager's ConstraintTrackingWorker that its completion step reads:
 * d the lock, e whether the constraints are unmet, f the result future.
 */
private fun ConstraintTrackingWorker.field(name: String): Any? =
    ConstraintTrackingWorker::class.java.getDeclaredField(name).let {
        // Private fields are read by reflection. A WorkManager without a field of that name makes
        // getDeclaredField throw NoSuchFieldException.
        it.isAccessible = true
        it.get(this)
    }

/**
 * !! throws when the lock is null.
 */
val ConstraintTrackingWorker.d: Any
    get() = field("lock")!!

/**
 * The cast throws when the field is null or not a Boolean.
 */
val ConstraintTrackingWorker.e: Boolean
    get() = field("areConstraintsUnmet") as Boolean

@Suppress("UNCHECKED_CAST")
val ConstraintTrackingWorker.f: SettableFuture<ListenableWorker.Result>
    get() = field("future") as SettableFuture<ListenableWorker.Result>
