/*
 * Zero-argument action that runs the consent check at most once per shared flag. The first call
 * clears the AtomicBoolean and calls ConsentHelper.checkConsent; later calls do nothing.
 */
package consent

import adcore.ConsentListener
import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

class ConsentDismissAction(
    private val dismissOnce: AtomicBoolean,
    private val consentManager: ConsentHelper,
    private val activity: Activity,
    private val callback: ConsentListener,
    private val isConsent: Boolean,
    private val kind: Int = 0
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        dismiss()
    }

    private fun dismiss() {
        // getAndSet tests and clears in one atomic step, so two callers cannot both pass.
        if (dismissOnce.getAndSet(false)) {
            ConsentHelper.checkConsent(activity, callback, isConsent)
        }
    }
}
