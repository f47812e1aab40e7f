package consent

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import consentapi.FormDismissedListener
import consentapi.FormLoadFailureListener
import consentapi.FormLoadSuccessListener

/**
 * The consent (privacy options) entry of the settings screen: whether it applies to this user and
 * showing the consent form again.
 */
class ConsentManager(context: Context) {

    companion object {
        @JvmField
        var instance: ConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentManager {
            // Made once. Later calls return that instance whatever context they pass.
            if (instance == null) {
                instance = ConsentManager(context)
            }
            return instance!!
        }
    }

    /** True unless the consent information says no consent is needed for this user. */
    fun isAvailable(activity: Activity): Boolean =
        zza.zza(activity).zzb().getConsentStatus() != zzj.NOT_REQUIRED

    /** Loads and shows the consent form; onDismiss runs when it closes or fails to load. */
    fun showOptionsMenu(activity: Activity, onDismiss: () -> Unit) {
        // onDismiss runs on both paths, so the caller always continues, whether the form closed or
        // failed to load.
        zza.zza(activity).zzc().zzb(
            FormLoadSuccessListener { form -> form.show(activity, FormDismissedListener { onDismiss() }) },
            FormLoadFailureListener { onDismiss() }
        )
    }
}
