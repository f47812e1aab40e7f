/*
 * Collects mediation callbacks while Audience Network initializes. When the result arrives, it
 * clears the initializing flag, records success and notifies each pending callback once. It then
 * empties the list, so later callers must check succeeded themselves.
 */
package ads;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {
    public static AudienceNetworkInitializer instance;
    public boolean initializing = false;
    public boolean succeeded = false;
    public final ArrayList pendingCallbacks = new ArrayList();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        this.initializing = false;
        this.succeeded = result.isSuccess();

        for (CompletionCallbackHolder holder : (ArrayList<CompletionCallbackHolder>) this.pendingCallbacks) {
            if (result.isSuccess()) {
                holder.callback.onInitializationSucceeded();
            } else {
                // A failure wraps the SDK message in an AdError with code 104 and the mediation
                // domain. Only that error's message reaches each callback.
                AdError initError = new AdError(104, result.getMessage(), "com.google.ads.mediation.facebook");
                holder.callback.onInitializationFailed(initError.getMessage());
            }
        }
        this.pendingCallbacks.clear();
    }
}
