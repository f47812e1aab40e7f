package app.dispatch;

/**
 * Dispatches its current state to listeners.
 */
public interface Dispatcher {

    /**
     * The default is null, so listeners must accept a null state.
     */
    default Object getCurrentState() {
        return null;
    }
}
