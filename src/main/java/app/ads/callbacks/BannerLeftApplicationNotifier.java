/*
 * Runnable that passes the instance id and "onBannerAdLeftApplication()" to l_2.a_2.a, then
 * notifies the banner listener.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;

public final class BannerLeftApplicationNotifier implements Runnable {
    public String instanceId;
    public ISDemandOnlyBannerListener listener;

    @Override
    public final void run() {
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.demandOnly.l_2.a_2.a(instanceId, "onBannerAdLeftApplication()");
        // The listener is called without a null check, so it must be set before run.
        this.listener.onBannerAdLeftApplication(instanceId);
    }
}
