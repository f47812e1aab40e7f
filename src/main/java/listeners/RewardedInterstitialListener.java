package listeners;

import admob.AdUnit;

/**
 * Result of one rewarded-interstitial load.
 */
public interface RewardedInterstitialListener {
    void onLoaded(AdUnit ad);

    /**
     * The failure arrives as a message string only, with no error code.
     */
    void onLoadFailed(String error);
}
