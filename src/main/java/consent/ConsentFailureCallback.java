/*
 * Reports a failed consent-info update to the result handler, at most once for each shared error
 * flag.
 */
package consent;

import consentapi.ConsentFormError;
import consentapi.InfoUpdateFailureListener;
import listeners.ConsentResultListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentFailureCallback implements InfoUpdateFailureListener {
    /**
     * Selects a branch in the switch below; both branches do the same work.
     */
    public final int kind;
    public final AtomicBoolean isConsentErrorCalled;
    public final ConsentResultListener resultConsentForm;

    public ConsentFailureCallback(AtomicBoolean isConsentErrorCalled, ConsentResultHandler resultConsentForm, int kind) {
        this.kind = kind;
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.resultConsentForm = resultConsentForm;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentFormError it) {
        int i = this.kind;
        ConsentResultListener resultForm = this.resultConsentForm;
        AtomicBoolean errorCalled = this.isConsentErrorCalled;

        switch (i) {
            case 0:
                // getAndSet(false) lets only the first error through: the flag is shared with the
                // other consent callbacks, so a later error from any of them finds it false and is
                // dropped. The cast needs a ConsentResultHandler, which is the only type the
                // constructor accepts.
                if (errorCalled.getAndSet(false)) {
                    ((ConsentResultHandler) resultForm).onConsentError(it);
                }
                return;
            default:
                if (errorCalled.getAndSet(false)) {
                    ((ConsentResultHandler) resultForm).onConsentError(it);
                }
                return;
        }
    }
}
