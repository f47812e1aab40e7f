/*
 * Listens for Google Mobile Ads initialisation, logs the name, description and latency of every
 * adapter in the status map, and then runs an optional callback.
 */
package click;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final Runnable callback;

    public AdInitListener(Runnable dispatchRunnable) {
        callback = dispatchRunnable;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus it) {
        AdapterStatus adapterStatus;
        Map<String, AdapterStatus> adapterStatusMap = it.getAdapterStatusMap();
        // Each key is looked up again in the map, so every listed adapter has a status to
        // describe.
        for (String adapterName : adapterStatusMap.keySet()) {
            Object[] args = new Object[3];
            args[0] = adapterName;
            adapterStatus = adapterStatusMap.get(adapterName);
            args[1] = adapterStatus.getDescription();
            // Latency is a long, which matches the %d in the format string.
            args[2] = adapterStatus.getLatency();
            String s = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(args, 3));
            Log.d("TAG::", s);
        }
        // The callback runs only after every adapter has been logged, and a null callback is
        // allowed.
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }
}
