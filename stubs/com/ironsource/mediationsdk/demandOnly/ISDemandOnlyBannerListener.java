// Stand-in for ironSource SDK ISDemandOnlyBannerListener.
package com.ironsource.mediationsdk.demandOnly;

public interface ISDemandOnlyBannerListener {
    void onBannerAdLoaded(String instanceId);
    void onBannerAdLoadFailed(String instanceId, com.ironsource.mediationsdk.logger.IronSourceError error);
    void onBannerAdShown(String instanceId);
    void onBannerAdClicked(String instanceId);
    void onBannerAdLeftApplication(String instanceId);
}
