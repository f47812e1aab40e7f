package consent;

import com.google.android.gms.tasks.OnSuccessListener;
import consentapi.ConsentFormError;
import consentapi.FormLoadFailureListener;
import functions.ValueCallback;

/**
 * Sends both a form-load failure and a success result to the same listener, so that listener must
 * accept either a ConsentFormError or the success value.
 */
public final class ConsentFormCallback implements FormLoadFailureListener, OnSuccessListener {
    public final ValueCallback onErrorListener;

    public ConsentFormCallback(ValueCallback onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public final void onConsentFormLoadFailure(ConsentFormError error) {
        ValueCallback onErrorListener = this.onErrorListener;
        onErrorListener.invoke(error);
    }

    @Override
    public final void onSuccess(Object p0) {
        ValueCallback onErrorListener = this.onErrorListener;
        onErrorListener.invoke(p0);
    }
}
