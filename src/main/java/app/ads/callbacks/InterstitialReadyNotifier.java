/*
 * Runnable that passes the instance id and "onInterstitialAdReady()" to l_2.a_2.a, then calls
 * onInterstitialAdReady on the listener, which must be non-null.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;

public final class InterstitialReadyNotifier implements Runnable {
    public String instanceId;
    public ISDemandOnlyInterstitialListener listener;

    @Override
    public final void run() {
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.demandOnly.l_2.a_2.a(instanceId, "onInterstitialAdReady()");
        this.listener.onInterstitialAdReady(instanceId);
    }
}
