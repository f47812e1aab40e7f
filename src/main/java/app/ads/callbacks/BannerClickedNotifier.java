/*
 * Runnable that passes the instance id and "onBannerAdClicked()" to l_2.a_2.a, then calls
 * onBannerAdClicked on the listener.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;

public final class BannerClickedNotifier implements Runnable {
    public String instanceId;
    public ISDemandOnlyBannerListener listener;

    @Override
    public final void run() {
        String instanceId = this.instanceId;
        com.ironsource.mediationsdk.demandOnly.l_2.a_2.a(instanceId, "onBannerAdClicked()");
        ISDemandOnlyBannerListener listener = this.listener;
        // A null listener is allowed; the click is still passed to l_2.a_2.a, and only the
        // callback is skipped.
        if (listener != null) {
            listener.onBannerAdClicked(instanceId);
        }
    }
}
