package app.invalidation

/** Observes the tables named by its key. */
abstract class ObserverKey(val tables: Array<String>) {
    /** Called with the watched tables among those that changed. */
    abstract fun onInvalidated(tables: Set<String>)
}

/** An observer with the table ids it watches. */
class ObserverWrapper(val observer: ObserverKey, val tableIds: IntArray) {
    /** Tells the observer which of the changed tables it watches, if any of them changed. */
    fun notifyByTableNames(tables: Array<String>) {
        val changed = tables.filter { table -> observer.tables.any { it.equals(table, ignoreCase = true) } }.toSet()
        if (changed.isNotEmpty()) observer.onInvalidated(changed)
    }
}

/** The registered observers, guarded by the map itself. */
class InvalidationTracker {
    val observerMap = LinkedHashMap<ObserverKey, ObserverWrapper>()
}

/** A database whose tracker notifies the observers of changed tables. */
class TableObserverHost(val tracker: InvalidationTracker)

object InvalidationConstants {
    /** Table ids start unset. */
    const val initialValue = -1
}
