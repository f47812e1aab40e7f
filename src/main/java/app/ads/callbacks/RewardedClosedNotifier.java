/*
 * Runnable that calls onRewardedVideoAdClosed on the listener held in the owner's a field, then
 * passes a text naming the instance id to r_2.b.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.demandOnly.r_2;

public final class RewardedClosedNotifier implements Runnable {
    public String instanceId;
    public r_2 owner;

    @Override
    public final void run() {
        r_2 owner = this.owner;
        ISDemandOnlyRewardedVideoListener listener = owner.a;
        String instanceId = this.instanceId;
        // The listener runs before r_2.b; if the listener throws, r_2.b is never reached.
        listener.onRewardedVideoAdClosed(instanceId);
        r_2.b("onRewardedVideoAdClosed() instanceId=" + instanceId);
    }
}
