/*
 * Relays default-network events to the activity. Each change posts a VisibilityRunnable to the UI
 * thread, with mode 1 on availability and mode 0 on loss, and publishes TRUE or FALSE to the
 * category view model's networkAvailable value.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import com.evnelia.animation.MainActivity;


public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;

    public NetworkStateCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        MainActivity activity = this.activity;
        activity.runOnUiThread(new VisibilityRunnable(activity, 1));
        // postValue may be called from the callback's own thread; the value reaches observers
        // later, independent of the runnable posted just above.
        activity.categoryViewModel.getValue().networkAvailable.postValue(Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        MainActivity activity = this.activity;
        activity.runOnUiThread(new VisibilityRunnable(activity, 0));
        activity.categoryViewModel.getValue().networkAvailable.postValue(Boolean.FALSE);
    }
}
