package executor;

/**
 * Receives a throwable that escaped a task.
 */
public interface ThrowableHandler {
    /**
     * th may be an Error as well as an Exception.
     */
    void onError(Throwable th);
}
