package app.logging

import androidx.work.Logger

/** The log tag of the constraint tracking worker. */
object WorkerLog {
    /**
     * Logger adds WorkManager's prefix to this name, and an over-long tag is cut.
     */
    @JvmField
    val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
