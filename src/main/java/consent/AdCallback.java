/*
 * Base for ad-show listeners with required failure and completion hooks and an optional start
 * hook; the public ad field holds a reward outcome.
 */
package consent;

import listeners.RewardShowListener;
import reward.RewardOutcome;

public abstract class AdCallback implements RewardShowListener {
    public RewardOutcome ad;

    public abstract void onAdFailed(String error);

    public abstract void onAdCompleted(RewardOutcome ad);

    public void onAdStarted() {
    }
}
