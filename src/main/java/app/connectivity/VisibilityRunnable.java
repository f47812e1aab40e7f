/*
 * A UI-thread task posted by NetworkStateCallback. Mode 0 (network lost) logs the offline event
 * and shows the activity's offline view. Any other mode (network available) may start a config
 * fetch and hides that view. Each run reads the activity's binding at that moment, so a null
 * binding just skips the visibility change.
 */
package app.connectivity;

import android.view.View;
import android.widget.LinearLayout;

import app.providers.EventReporter;

import com.evnelia.animation.MainActivity;

import app.delegates.TypedDelegate;

import app.core.DispatchRunnable;

import app.ui.binding2.ContainerBinding;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public VisibilityRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 shows the offline view, any other mode hides it.
    @Override
    public final void run() {
        int mode = this.mode;
        View view = null;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    EventReporter.logEvent(activity, "no_internet_dialog_show", null);
                    ContainerBinding binding = activity.binding;
                    if (binding != null) {
                        view = (LinearLayout) binding.view;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The fetch starts only while the list_animation_pack_3 string from a fresh
                    // TypedDelegate(17) is empty, so each reconnect retries until that value is
                    // set.
                    if (new TypedDelegate(17).getString("list_animation_pack_3").length() == 0) {
                        // The DispatchRunnable carries the activity so the fetch's follow-up work
                        // can reach it.
                        new TypedDelegate(17).fetchConfig(new DispatchRunnable(27, activity, null));
                    }
                    ContainerBinding binding = activity.binding;
                    if (binding != null) {
                        view = (LinearLayout) binding.view;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
