/*
 * Runnable that reports a rewarded load failure. It hands the instance id and error to the
 * listener in the owner's a field, then passes a text with both to r_2.b.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.demandOnly.r_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class RewardedLoadFailedNotifier implements Runnable {
    public String instanceId;
    public r_2 owner;
    public IronSourceError error;

    @Override
    public final void run() {
        r_2 owner = this.owner;
        ISDemandOnlyRewardedVideoListener listener = owner.a;
        String instanceId = this.instanceId;
        IronSourceError error = this.error;
        listener.onRewardedVideoAdLoadFailed(instanceId, error);
        // For instance id "p1" with error message "m", the text is "onRewardedVideoAdLoadFailed()
        // instanceId=p1error=m"; a null error throws here, after the listener has already run.
        r_2.b("onRewardedVideoAdLoadFailed() instanceId=" + instanceId + "error=" + error.getErrorMessage());
    }
}
