package consent;

import consentapi.ConsentFormError;
import consentapi.FormDismissedListener;
import functions.NoArgCallback;
import functions.ValueCallback;

/**
 * Splits a form dismissal by outcome: a non-null error goes to onErrorListener, and null goes to
 * onSuccessListener. Neither listener is null-checked, so both must be set.
 */
public final class ConsentErrorCallback implements FormDismissedListener {
    public final ValueCallback onErrorListener;
    public final NoArgCallback onSuccessListener;

    public ConsentErrorCallback(NoArgCallback onSuccessListener, ValueCallback onErrorListener) {
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public final void onFormDismissed(ConsentFormError error) {
        ValueCallback onErrorListener = this.onErrorListener;
        NoArgCallback onSuccessListener = this.onSuccessListener;

        if (error != null) {
            onErrorListener.invoke(error);
        } else {
            onSuccessListener.invoke();
        }
    }
}
