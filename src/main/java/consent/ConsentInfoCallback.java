/*
 * Decides what to do once consent information has refreshed, based on the consent status. Statuses
 * 0 and 1 finish through the handler, status 2 loads and shows the consent form, and status 3
 * reports full consent, partial counts or failure. When a form is shown, its dismissal goes to a
 * ConsentDismissAction and its errors to a ConsentErrorHandler, both given the success and error
 * flags shared with the other consent callbacks.
 */
package consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import consentapi.InfoUpdateSuccessListener;
import listeners.ConsentResultListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentInfoCallback implements InfoUpdateSuccessListener {
    public final zzj consentInformation;
    public final ConsentResultListener resultConsentForm;
    public final ConsentHelper manager;
    public final Activity activity;
    public final boolean isFirstAttempt;
    public final boolean isRetry;
    public final AtomicBoolean isConsentSuccessCalled;
    public final AtomicBoolean isConsentErrorCalled;

    public ConsentInfoCallback(zzj consentInformation, ConsentResultHandler resultConsentForm, ConsentHelper manager, Activity activity, boolean isFirstAttempt, AtomicBoolean isConsentSuccessCalled, AtomicBoolean isConsentErrorCalled) {
        this.consentInformation = consentInformation;
        this.resultConsentForm = resultConsentForm;
        this.manager = manager;
        this.activity = activity;
        this.isFirstAttempt = isFirstAttempt;
        this.isRetry = false;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.isConsentErrorCalled = isConsentErrorCalled;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        boolean firstAttempt = this.isFirstAttempt;
        ConsentResultListener resultForm = this.resultConsentForm;
        Activity activity = this.activity;
        AtomicBoolean successCalled = this.isConsentSuccessCalled;
        AtomicBoolean errorCalled = this.isConsentErrorCalled;

        // The status is read from the consent information after the update, so it reflects the
        // refreshed state.
        int status = this.consentInformation.getConsentStatus();

        // 0 and 1 fall to the last else branch, 2 shows the form, 3 is examined further, and any
        // other value does nothing.
        if (status != 0 && status != 1) {
            if (status != 2) {
                if (status == 3) {
                    // Stored full consent for the activity is checked before the purpose and
                    // vendor counts, so it wins over them.
                    if (ConsentHelper.hasConsent(activity)) {
                        ((ConsentResultHandler) resultForm).onAllConsent(firstAttempt);
                    } else if (this.isRetry) {
                        ConsentHelper.markConsentMsgShown(activity);
                        ((ConsentResultHandler) resultForm).onCmpMessageShown();

                        ConsentDismissAction consentDismissAction = new ConsentDismissAction(successCalled, this.manager, activity, resultForm, firstAttempt, 1);
                        ConsentErrorHandler consentErrorHandler = new ConsentErrorHandler(errorCalled, resultForm, 1);
                        // The form is shown as soon as it loads; the dismissal lambda sends a
                        // non-null error to the error handler and a null one to the dismiss
                        // action.
                        consentapi.FormLoadSuccessListener showFormAction = form -> form.show(activity, error -> { if (error != null) consentErrorHandler.invoke(error); else consentDismissAction.invoke(); });

                        ConsentFormCallback consentFormCallback = new ConsentFormCallback(consentErrorHandler);
                        // Load success runs showFormAction; a load failure reaches
                        // consentErrorHandler through ConsentFormCallback.
                        zza.zza(activity).zzc().zzb(showFormAction, consentFormCallback);
                    } else if (ConsentHelper.getPurposeConsentCount(activity) == 0 && ConsentHelper.getVendorConsentCount(activity) == 0) {
                        ((ConsentResultHandler) resultForm).onConsentFailed();
                    } else {
                        // Reached when at least one count is non-zero: with 2 purposes and 0
                        // vendors the handler gets onSomeOptions(2, 0), while both zero gave
                        // onConsentFailed above.
                        int purposeCount = ConsentHelper.getPurposeConsentCount(activity);
                        int vendorCount = ConsentHelper.getVendorConsentCount(activity);
                        ((ConsentResultHandler) resultForm).onSomeOptions(purposeCount, vendorCount);
                    }
                }
            } else {
                // Marking the message shown and notifying the handler come before the form loads,
                // so both happen even if loading then fails.
                ConsentHelper.markConsentMsgShown(activity);
                ((ConsentResultHandler) resultForm).onCmpMessageShown();

                // The last argument is 0 here and 1 in the status-3 branch, and is passed to both
                // the action and the error handler.
                ConsentDismissAction consentDismissAction2 = new ConsentDismissAction(successCalled, this.manager, activity, resultForm, firstAttempt, 0);
                ConsentErrorHandler consentErrorHandler2 = new ConsentErrorHandler(errorCalled, resultForm, 0);
                consentapi.FormLoadSuccessListener showFormAction2 = form -> form.show(activity, error -> { if (error != null) consentErrorHandler2.invoke(error); else consentDismissAction2.invoke(); });

                ConsentFormCallback consentFormCallback2 = new ConsentFormCallback(consentErrorHandler2);
                zza.zza(activity).zzc().zzb(showFormAction2, consentFormCallback2);
            }
        } else {
            ConsentResultHandler handler = (ConsentResultHandler) resultForm;
            // For kind 0 the handler's second value is cast to a Runnable and run; any other kind
            // returns with no further call.
            switch (handler.kind) {
                case 0:
                    ((Runnable) handler.second).run();
                    return;
                default:
                    return;
            }
        }
    }
}
