/*
 * Adapts a single Kotlin callback to both a form-load failure listener and a task success
 * listener, passing the value received in either case straight to that callback.
 */
package consent;

import com.google.android.gms.tasks.OnSuccessListener;
import consentapi.ConsentFormError;
import consentapi.FormLoadFailureListener;
import kotlin.jvm.functions.Function1;

public final class ConsentFormCallback implements FormLoadFailureListener, OnSuccessListener {
    public final Function1 onErrorListener;

    public ConsentFormCallback(Function1 onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public final void onConsentFormLoadFailure(ConsentFormError error) {
        Function1 onErrorListener = this.onErrorListener;
        onErrorListener.invoke(error);
    }

    @Override
    public final void onSuccess(Object p0) {
        Function1 onErrorListener = this.onErrorListener;
        onErrorListener.invoke(p0);
    }
}
