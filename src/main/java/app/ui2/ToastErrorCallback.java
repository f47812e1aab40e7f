/*
 * Ad callback that runs the success action when the ad completes; on failure it runs the failure
 * action and then shows a short toast with the something_went_wrong_text string.
 */
package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import reward.RewardOutcome;

import consent.AdCallback;

import com.evnelia.animation.R;


public final class ToastErrorCallback extends AdCallback {
    public final Runnable failureAction;
    public final Runnable successAction;
    public final Activity activity;

    /**
     * Both actions are run without null checks, so callers must pass non-null Runnables.
     */
    public ToastErrorCallback(Runnable dispatchRunnable, Runnable failureRunnable, FragmentActivity fragmentActivity) {
        this.successAction = dispatchRunnable;
        this.failureAction = failureRunnable;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onAdCompleted(RewardOutcome ad) {
        this.successAction.run();
    }

    @Override
    public final void onAdFailed(String str) {
        // The error message passed in is not shown; the toast always uses the fixed string
        // resource.
        this.failureAction.run();
        Activity activity = this.activity;
        Toast.makeText(activity, activity.getString(R.string.something_went_wrong_text), 0).show();
    }
}
