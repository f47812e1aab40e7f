// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (not served): one cache of
// Remote Config values (active, fetched or defaults), held in memory.
package remoteconfig.store;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class ConfigValueSnapshot {

    private volatile Map<String, String> values;

    public ConfigValueSnapshot(Map<String, String> values) {
        this.values = values;
    }

    /** The cached values, or null when this cache was never filled. */
    public Map<String, String> getSource() {
        return values;
    }

    public void put(Map<String, String> values) {
        this.values = values;
    }

    /** The cached values as a finished task, as the cache hands them to the fetch chain. */
    public Task<Map<String, String>> load() {
        return Tasks.forResult(values);
    }
}
