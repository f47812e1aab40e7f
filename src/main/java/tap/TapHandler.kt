package tap

/**
 * Double-tap detection for a view's touch listener (TouchHandler mode 1): the listener keeps the
 * time of the last tap and whether the current tap follows another within 300 ms, then calls
 * handleTap.
 */
abstract class TapHandler {
    /**
     * This is 0 until the listener records the time of the first tap.
     */
    var lastTapTime = 0L
    var isDoubleTap = false

    abstract fun handleTap()
}
