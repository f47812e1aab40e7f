package listeners;

import admob.RewardedAdHolder;

/**
 * Result of one rewarded ad load.
 */
public interface RewardLoadListener {
    void onLoaded(RewardedAdHolder ad);

    /**
     * The failure arrives as a message string only, with no error code.
     */
    void onLoadFailed(String error);
}
