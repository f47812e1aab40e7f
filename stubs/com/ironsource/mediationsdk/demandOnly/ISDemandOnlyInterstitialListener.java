// Stand-in for ironSource SDK ISDemandOnlyInterstitialListener.
package com.ironsource.mediationsdk.demandOnly;

public interface ISDemandOnlyInterstitialListener {
    void onInterstitialAdReady(String instanceId);
    void onInterstitialAdLoadFailed(String instanceId, com.ironsource.mediationsdk.logger.IronSourceError error);
    void onInterstitialAdOpened(String instanceId);
    void onInterstitialAdClosed(String instanceId);
    void onInterstitialAdShowFailed(String instanceId, com.ironsource.mediationsdk.logger.IronSourceError error);
    void onInterstitialAdClicked(String instanceId);
}
