package app.core

/**
 * Marks a value as used where a callback receives one it does not need.
 */
object CacheFileUtils {
    /**
     * Does nothing; value is left as it was.
     */
    @JvmStatic
    fun consume(value: Any?) {
    }
}
