/*
 * Load listener that runs an optional task whether a rewarded ad loads or fails, then logs the
 * outcome; the task always runs before the log line.
 */
package consent;

import android.util.Log;

import admob.RewardedAdHolder;
import listeners.RewardLoadListener;

public final class RewardLoadCallback implements RewardLoadListener {
    public final Runnable onDone;

    public RewardLoadCallback(Runnable onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void onLoaded(RewardedAdHolder ad) {
        if (this.onDone != null) {
            this.onDone.run();
        }
        Log.d("TAG::", "reward ads onAdLoaded: ");
    }

    @Override
    public final void onLoadFailed(String error) {
        if (this.onDone != null) {
            this.onDone.run();
        }
        Log.d("TAG::", "reward ads onAdFailedToLoad : " + error);
    }
}
