package app.lambdas

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to callback; kind tells the call sites apart.
 */
class ObserverAdapter(private val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {
    /**
     * Passes every value straight through, null included. kind plays no part here.
     */
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
