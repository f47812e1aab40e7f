package app.observers

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to a function; kind only tells the call sites apart.
 */
class ObserverAdapter(val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    /**
     * Every value, null included, goes to function. kind is never read.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
