/*
 * Runnable that reports a banner load failure: it passes the instance id and a message that
 * includes the error text to l_2.a_2.a, then notifies the listener.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class BannerLoadFailedNotifier implements Runnable {
    public String instanceId;
    public IronSourceError error;
    public ISDemandOnlyBannerListener listener;

    @Override
    public final void run() {
        IronSourceError error = this.error;
        // The error must be non-null, because its message is read before the listener check; a
        // null error throws even when no listener is set.
        String str = "onBannerAdLoadFailed() error = " + error.getErrorMessage();
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.demandOnly.l_2.a_2.a(instanceId, str);
        ISDemandOnlyBannerListener listener = this.listener;
        // With a null listener, only the l_2.a_2.a call takes place.
        if (listener != null) {
            listener.onBannerAdLoadFailed(instanceId, error);
        }
    }
}
