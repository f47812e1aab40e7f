/*
 * Sends consent results to analytics and, in the launch flow, to a completion callback. With arity
 * 0 the first argument is cast to an Activity and the second to a Runnable. Events go to the
 * reporter, and the Runnable runs after every outcome except the message-shown event. Any other
 * arity casts the first argument to the settings fragment and logs through its extension; the
 * second argument then only goes to the superclass. The casts happen inside each callback, so a
 * wrong argument type throws ClassCastException when the callback fires.
 */
package consent

import adcore.ConsentListener
import app.providers.EventReporter as AnalyticsLogger
import android.app.Activity
import com.evnelia.animation.ui.SettingsFragment
import consentsdk.ConsentError
import util.logEvent as logAnalyticsEvent

/**
 * Consent listener shared by the launch flow (index 0: activity and completion callback)
 * and the settings screen (other indexes: fragment and its activity).
 */
class ConsentCallback(
    private val arity: Int,
    private val withPrefs: Any,
    private val withPrefs2: Any
) : ConsentResultHandler(arity, withPrefs2) {

    override fun onSomeOptions(purposeCount: Int , vendorCount :Int) {
        when (arity) {
            0 -> {
                val activity = withPrefs as Activity
                val onComplete = withPrefs2 as Runnable
                // Counts are sent as strings under the keys shown; for example, 3 purposes and 12
                // vendors log "3" and "12".
                AnalyticsLogger.logEvent(activity, "consent_some_options", hashMapOf("purpose_amout" to purposeCount.toString(), "vendors_amout" to vendorCount.toString()))
                onComplete.run()
            }
            else -> {
                val fragment = withPrefs as SettingsFragment
                fragment.logAnalyticsEvent("consent_some_options", hashMapOf("purpose_amout" to purposeCount.toString(), "vendors_amout" to vendorCount.toString()))
            }
        }
    }

    override fun onAllConsent(result: Boolean) {
        when (arity) {
            0 -> {
                val activity = withPrefs as Activity
                val onComplete = withPrefs2 as Runnable
                // The success event is logged only when result is false; the completion callback
                // runs either way.
                if (!result) AnalyticsLogger.logEvent(activity, "consent_all_success", null)
                onComplete.run()
            }
            else -> {
                val fragment = withPrefs as SettingsFragment
                // The settings screen logs the success event whatever result is.
                fragment.logAnalyticsEvent("consent_all_success", null)
            }
        }
    }

    override fun onConsentFailed() {
        when (arity) {
            0 -> {
                val activity = withPrefs as Activity
                val onComplete = withPrefs2 as Runnable
                AnalyticsLogger.logEvent(activity, "consent_all_failed", null)
                onComplete.run()
            }
            else -> {
                val fragment = withPrefs as SettingsFragment
                fragment.logAnalyticsEvent("consent_all_failed", null)
            }
        }
    }

    override fun onConsentError(error: ConsentError) {
        when (arity) {
            0 -> {
                // On error the launch flow logs nothing but still runs the completion callback, so
                // the flow goes on.
                val onComplete = withPrefs2 as Runnable
                onComplete.run()
            }
            else -> {
                // The settings screen has nothing to do on errors.
            }
        }
    }

    override fun onCmpMessageShown() {
        when (arity) {
            // Showing the message does not run the completion callback; that happens only in the
            // result callbacks.
            0 -> {
                val activity = withPrefs as Activity
                AnalyticsLogger.logEvent(activity, "cmp_message_show", null)
            }
            else -> {
                val fragment = withPrefs as SettingsFragment
                fragment.logAnalyticsEvent("cmp_message_show", null)
            }
        }
    }
}
