// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served): the active, fetched
// and default value caches, the fetch handler and the executor its tasks run on. There is no Remote
// Config server here, so nothing is ever fetched and reads fall back to the defaults.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import remoteconfig.store.ConfigValueSnapshot;
import remoteconfig.store.ConfigValueStore;
import remoteconfig.store.RemoteConfigSettings;

public final class RemoteConfigClient {

    public final Executor executor;
    public final ConfigValueStore store;
    public final RemoteConfigSettings settings;
    private final ConfigValueSnapshot fetched;

    public RemoteConfigClient(Context context, int defaultsResId) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase-RemoteConfig");
            thread.setDaemon(true);
            return thread;
        });
        fetched = new ConfigValueSnapshot(null);
        store = new ConfigValueStore(new ConfigValueSnapshot(null),
                new ConfigValueSnapshot(ConfigValueStore.readDefaults(context, defaultsResId)));
        settings = new RemoteConfigSettings(context, fetched, executor);
    }

    /** Makes the last fetched values the active ones; false when no fetch ever brought values. */
    public Task<Boolean> activate() {
        Map<String, String> values = fetched.getSource();
        if (values == null) {
            return Tasks.forResult(false);
        }
        store.active.put(values);
        return Tasks.forResult(true);
    }
}
