/*
 * Handles dismissal of a consent form: an error is reported to the result handler, while a clean
 * dismissal runs the consent check again for the activity. Each path is gated by its own shared
 * AtomicBoolean, so each fires at most once across every callback holding that flag.
 */
package consent;

import android.app.Activity;

import consentapi.ConsentFormError;
import consentapi.FormDismissedListener;
import listeners.ConsentResultListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentSuccessCallback implements FormDismissedListener {
    public final AtomicBoolean isConsentErrorCalled;
    public final ConsentResultListener resultConsentForm;
    public final AtomicBoolean isConsentSuccessCalled;
    public final ConsentHelper manager;
    public final Activity activity;
    public final boolean isFirstAttempt;

    public ConsentSuccessCallback(AtomicBoolean isConsentErrorCalled, ConsentResultListener resultConsentForm, AtomicBoolean isConsentSuccessCalled, ConsentHelper manager, Activity activity, boolean isFirstAttempt) {
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.resultConsentForm = resultConsentForm;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.manager = manager;
        this.activity = activity;
        this.isFirstAttempt = isFirstAttempt;
    }

    @Override
    public final void onFormDismissed(ConsentFormError consentError) {
        AtomicBoolean errorCalled = this.isConsentErrorCalled;
        ConsentResultListener resultForm = this.resultConsentForm;
        AtomicBoolean successCalled = this.isConsentSuccessCalled;
        Activity activity = this.activity;

        if (consentError != null) {
            // getAndSet(false) means that once any callback sharing this flag has reported an
            // error, later errors are dropped.
            if (errorCalled.getAndSet(false)) {
                ((ConsentResultHandler) resultForm).onConsentError(consentError);
            }
        } else {
            // isFirstAttempt is passed on so the re-check keeps the same attempt state; a second
            // clean dismissal finds the flag already false and does nothing.
            if (successCalled.getAndSet(false)) {
                ConsentHelper.checkConsent(activity, resultForm, this.isFirstAttempt);
            }
        }
    }
}
