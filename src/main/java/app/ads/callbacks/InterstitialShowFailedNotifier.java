/*
 * Runnable that reports an interstitial show failure. It passes the instance id and a message that
 * includes the error text to l_2.a_2.a, then notifies the listener.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class InterstitialShowFailedNotifier implements Runnable {
    public String instanceId;
    public IronSourceError error;
    public ISDemandOnlyInterstitialListener listener;

    @Override
    public final void run() {
        IronSourceError error = this.error;
        // Both error and listener must be non-null: the error's message is read here, and the
        // listener is called without a check.
        String str = "onInterstitialAdShowFailed()  error = " + error.getErrorMessage();
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.demandOnly.l_2.a_2.a(instanceId, str);
        this.listener.onInterstitialAdShowFailed(instanceId, error);
    }
}
