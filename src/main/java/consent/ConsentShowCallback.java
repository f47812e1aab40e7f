/*
 * On a successful consent-info update, shows the consent form only when the form is required,
 * marking the message shown and telling the handler before the form appears. The form's dismissal
 * goes to a ConsentSuccessCallback holding the same shared error and success flags, so it can
 * report an error or re-check consent, each at most once across the callbacks sharing those flags.
 */
package consent;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.consent_sdk.zza;
import consentapi.InfoUpdateSuccessListener;
import listeners.ConsentResultListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentShowCallback implements InfoUpdateSuccessListener {
    public final boolean isFormRequired;
    public final ConsentHelper manager;
    public final Activity activity;
    public final ConsentResultListener resultConsentForm;
    public final AtomicBoolean isConsentErrorCalled;
    public final AtomicBoolean isConsentSuccessCalled;
    public final boolean isFirstAttempt;

    public ConsentShowCallback(boolean isFormRequired, ConsentHelper manager, FragmentActivity activity, ConsentResultHandler resultConsentForm, AtomicBoolean isConsentErrorCalled, AtomicBoolean isConsentSuccessCalled, boolean isFirstAttempt) {
        this.isFormRequired = isFormRequired;
        this.manager = manager;
        this.activity = activity;
        this.resultConsentForm = resultConsentForm;
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.isFirstAttempt = isFirstAttempt;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        boolean firstAttempt = this.isFirstAttempt;
        Activity activity = this.activity;
        ConsentResultListener resultForm = this.resultConsentForm;
        AtomicBoolean errorCalled = this.isConsentErrorCalled;
        AtomicBoolean successCalled = this.isConsentSuccessCalled;

        // When isFormRequired is false the method returns without any call to the handler.
        if (this.isFormRequired) {
            ConsentHelper.markConsentMsgShown(activity);
            ((ConsentResultHandler) resultForm).onCmpMessageShown();

            ConsentSuccessCallback consentSuccessCallback = new ConsentSuccessCallback(errorCalled, resultForm, successCalled, this.manager, activity, firstAttempt);

            // The activity and the dismissal callback are handed to the load-and-show call
            // together; the callback runs when the form closes.
            zza.zza(activity).zzc().zze(activity, consentSuccessCallback);
        }
    }
}
