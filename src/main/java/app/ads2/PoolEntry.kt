package app.ads2

/**
 * A pooled 8 KiB segment handed out by AdHelper.obtainPoolEntry and returned with
 * recyclePoolEntry; pos and limit bound the readable bytes of data.
 */
class PoolEntry {
    @JvmField
    val data = ByteArray(8192)
    @JvmField
    var pos = 0
    @JvmField
    var limit = 0
    @JvmField
    var shared = false
    @JvmField
    var next: PoolEntry? = null
    @JvmField
    var prev: PoolEntry? = null
}
