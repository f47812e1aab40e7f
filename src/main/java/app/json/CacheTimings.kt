/*
 * Exposes the DelayedCache destroy delay, in milliseconds, through an instance property.
 */
package app.json

class CacheTimings private constructor() {
    val DESTROY_DELAY_MS: Long
        get() = DelayedCache.DESTROY_DELAY_MS
}
