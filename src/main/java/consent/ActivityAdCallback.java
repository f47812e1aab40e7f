/*
 * Handles a full-screen ad's show events for one activity. Each event first clears the shared
 * finishPending flag, if it is set, and finishes the activity started with request code 1001.
 * Failure and dismissal then run the optional callback; a successful show does not run it.
 */
package consent;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import loading.CoroutineScopeFactory;

import ads.ShowCallback;

public final class ActivityAdCallback implements ShowCallback {
    public final Activity activity;
    public final Runnable callback;

    public ActivityAdCallback(Activity activity, Runnable callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdShowed(int adNetwork) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The flag is cleared before finishing, so a later event from the same or another callback
        // cannot finish that activity a second time.
        if (CoroutineScopeFactory.finishPending) {
            CoroutineScopeFactory.finishPending = false;
            activity.finishActivity(1001);
        }
    }

    @Override
    public void onAdFailedToShow(String message) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (CoroutineScopeFactory.finishPending) {
            CoroutineScopeFactory.finishPending = false;
            activity.finishActivity(1001);
        }
        Runnable callback = this.callback;
        // A null callback is allowed and is simply skipped, so the activity can still be finished
        // with nothing run afterwards.
        if (callback != null) callback.run();
    }

    @Override
    public void onAdDismissed(int adNetwork) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (CoroutineScopeFactory.finishPending) {
            CoroutineScopeFactory.finishPending = false;
            activity.finishActivity(1001);
        }
        Runnable callback = this.callback;
        if (callback != null) callback.run();
    }
}
