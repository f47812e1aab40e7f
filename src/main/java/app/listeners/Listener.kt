package app.listeners

/** Told of a dispatcher's current state. */
interface Listener {
    /**
     * state may be null, as Dispatcher's default current state is.
     */
    fun onDispatch(state: Any?)
}
