/*
 * Runnable that passes the instance id and "onBannerAdLoaded()" to l_2.a_2.a, then calls
 * onBannerAdLoaded on the listener.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;

public final class BannerLoadedNotifier implements Runnable {
    public String instanceId;
    public ISDemandOnlyBannerListener listener;

    @Override
    public final void run() {
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.demandOnly.l_2.a_2.a(instanceId, "onBannerAdLoaded()");
        ISDemandOnlyBannerListener listener = this.listener;
        // A null listener skips only the callback; the l_2.a_2.a call has already run.
        if (listener != null) {
            listener.onBannerAdLoaded(instanceId);
        }
    }
}
