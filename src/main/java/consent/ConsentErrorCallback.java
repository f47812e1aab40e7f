/*
 * Routes a consent-form dismissal to one of two Kotlin callbacks: the error callback with the form
 * error, or the success callback when the dismissal carried no error.
 */
package consent;

import consentapi.ConsentFormError;
import consentapi.FormDismissedListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsentErrorCallback implements FormDismissedListener {
    public final Function1 onErrorListener;
    public final Function0 onSuccessListener;

    public ConsentErrorCallback(Function0 onSuccessListener, Function1 onErrorListener) {
        this.onErrorListener = onErrorListener;
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public final void onFormDismissed(ConsentFormError error) {
        Function1 onErrorListener = this.onErrorListener;
        Function0 onSuccessListener = this.onSuccessListener;

        // A null error means the form closed without failing, so only one of the two callbacks
        // runs per dismissal.
        if (error != null) {
            onErrorListener.invoke(error);
        } else {
            onSuccessListener.invoke();
        }
    }
}
