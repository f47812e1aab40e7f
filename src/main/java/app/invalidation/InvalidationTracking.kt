package app.invalidation

/** Observes the tables named by its key. */
class ObserverKey(val tables: Array<String>)

/** An observer with the table ids it watches. */
class ObserverWrapper(val observer: ObserverKey, val tableIds: IntArray)

/** The registered observers, guarded by the map itself. */
class InvalidationTracker {
    /**
     * Insertion-ordered, so observers are walked in registration order. Hold the map's lock around
     * every read and write.
     */
    val observerMap = LinkedHashMap<ObserverKey, ObserverWrapper>()
}

/** A database whose tracker notifies the observers of changed tables. */
class TableObserverHost(val tracker: InvalidationTracker)

object InvalidationConstants {
    /** Table ids start unset. */
    const val initialValue = -1
}
