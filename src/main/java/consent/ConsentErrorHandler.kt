/*
 * Passes a consent error to the listener only on the first call that finds the shared flag true.
 * The flag is cleared atomically, so later errors are dropped.
 */
package consent

import adcore.ConsentListener
import consentsdk.ConsentError
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

class ConsentErrorHandler(
    private val consentErrorRetryOnce: AtomicBoolean,
    private val callback: ConsentListener,
    private val kind: Int = 0
) : Lambda<Unit>(1), (ConsentError) -> Unit {
    override operator fun invoke(error: ConsentError) {
        if (consentErrorRetryOnce.getAndSet(false)) {
            callback.onConsentError(error)
        }
    }
}
