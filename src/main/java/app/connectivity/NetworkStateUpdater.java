/*
 * A coroutine body that applies a known connectivity state once. It logs an event when offline,
 * shows or hides the activity's offline view, then registers the activity's network callback so
 * later changes arrive through NetworkStateCallback. create copies the captured flag and activity
 * into a fresh instance, and invoke builds one and runs its body at once with Unit.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import app.providers.EventReporter;

import com.evnelia.animation.MainActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.ui.binding2.ContainerBinding;

public final class NetworkStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean connected;
    public final MainActivity activity;

    public NetworkStateUpdater(boolean connected, MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.connected = connected;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NetworkStateUpdater(connected, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NetworkStateUpdater updater = (NetworkStateUpdater) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke can return Unit itself instead of the body's result.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        View view = null;
        MainActivity activity = this.activity;
        boolean connected = this.connected;
        if (!connected) {
            // Only the offline case is reported, with the same event name VisibilityRunnable uses
            // on network loss.
            EventReporter.logEvent(activity, "no_internet_dialog_show", null);
        }
        ContainerBinding binding = activity.binding;
        if (binding != null) {
            view = (LinearLayout) binding.view;
        }
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the offline view shows only when
            // disconnected; a null binding leaves visibility untouched.
            view.setVisibility(!connected ? 0 : 8);
        }
        ConnectivityManager connectivityManager = activity.connectivityManager;
        if (connectivityManager != null) {
            // Registration comes after the initial state is applied. With no connectivity manager
            // no callback is registered, and the state set here is not updated by
            // NetworkStateCallback.
            connectivityManager.registerDefaultNetworkCallback(activity.networkCallback.getValue());
        }
        return Unit.INSTANCE;
    }
}
