/*
 * Wraps one mediation initialization callback so the initializer can keep it in its pending list.
 */
package ads;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class CompletionCallbackHolder {
    public final InitializationCompleteCallback callback;

    public CompletionCallbackHolder(InitializationCompleteCallback callback) {
        this.callback = callback;
    }
}
