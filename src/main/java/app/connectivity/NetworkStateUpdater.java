package app.connectivity;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import app.providers.EventReporter;

import com.evnelia.animation.MainActivity;

import qj.x_2;

import rm.z_2;

import app.ui.binding2.ContainerBinding;

/**
 * Applies an initial connectivity result to the activity's offline view, then registers the
 * callback that handles later changes.
 */
public final class NetworkStateUpdater extends wj.i_2 implements ck.c_2 {
    public final boolean connected;
    public final MainActivity activity;

    public NetworkStateUpdater(boolean connected, MainActivity activity, uj.g_2 continuation) {
        this.connected = connected;
        this.activity = activity;
        super(2, continuation);
    }

    @Override
    public final uj.g_2 a(Object value, uj.g_2 continuation) {
        return new NetworkStateUpdater(connected, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NetworkStateUpdater updater = (NetworkStateUpdater) a((z_2) scope, (uj.g_2) continuation);
        x_2 unit = x_2.a;
        updater.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        vj.a_2 coroutineSingletons = vj.a_2.COROUTINE_SUSPENDED;
        g4.g_2.V(result);
        View view = null;
        MainActivity activity = this.activity;
        boolean connected = this.connected;
        // The offline event is logged only when disconnected.
        if (!connected) {
            EventReporter.logEvent(activity, "no_internet_dialog_show", null);
        }
        // binding may still be null here, and then the view is left untouched.
        ContainerBinding binding = activity.binding;
        if (binding != null) {
            view = (LinearLayout) binding.view;
        }
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the offline view shows exactly when not
            // connected.
            view.setVisibility(!connected ? 0 : 8);
        }
        ConnectivityManager connectivityManager = activity.connectivityManager;
        if (connectivityManager != null) {
            // This registers the activity's shared callback each time it runs. From then on,
            // onAvailable and onLost drive the view.
            connectivityManager.registerDefaultNetworkCallback((NetworkStateCallback) activity.networkCallback.getValue());
        }
        return x_2.a;
    }
}
