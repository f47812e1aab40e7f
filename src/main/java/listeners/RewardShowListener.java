package listeners;

import reward.RewardOutcome;

/**
 * Events of one rewarded ad showing: started, completed (with the reward earned, if any) or failed.
 */
public interface RewardShowListener {
    void onAdStarted();

    void onAdCompleted(RewardOutcome ad);

    /**
     * The failure arrives as a message string only, with no error code.
     */
    void onAdFailed(String error);
}
