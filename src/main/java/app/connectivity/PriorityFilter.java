/*
 * A coroutine exception handler registered under CoroutineExceptionHandler.Key; every exception it
 * receives is printed as a stack trace, and the mode value is only stored.
 */
package app.connectivity;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PriorityFilter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int mode;

    public PriorityFilter(int mode) {
        super(CoroutineExceptionHandler.Key);
        this.mode = mode;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
