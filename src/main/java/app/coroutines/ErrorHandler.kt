package app.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine exception handler of the export jobs: a failure is printed and the job ends. kind only
 * tells the call sites apart.
 */
class ErrorHandler(val kind: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only printed, not rethrown, so the failing job ends without reaching the thread's
        // uncaught handler.
        exception.printStackTrace()
    }
}
