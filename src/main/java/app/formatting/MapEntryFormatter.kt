/*
 * Turns a map entry into a "key=value" string. Arrays are printed element by element through
 * java.util.Arrays, not by identity, so key "ids" with intArrayOf(1, 2) gives "ids=[1, 2]".
 */
package app.formatting

import java.util.Arrays

object MapEntryFormatter : (Any) -> String {
    override fun invoke(entry: Any): String {
        with(entry as Map.Entry<*, *>) {
            // A null value throws here, and a key that is not a String throws at the cast below.
            val value = value!!
            return "${key as String}=${
                when (value) {
                    is BooleanArray -> Arrays.toString(value)
                    is CharArray -> Arrays.toString(value)
                    is ByteArray -> Arrays.toString(value)
                    is ShortArray -> Arrays.toString(value)
                    is IntArray -> Arrays.toString(value)
                    is FloatArray -> Arrays.toString(value)
                    is LongArray -> Arrays.toString(value)
                    is DoubleArray -> Arrays.toString(value)
                    is Array<*> -> Arrays.toString(value)
                    else -> value.toString()
                }
            }"
        }
    }
}
