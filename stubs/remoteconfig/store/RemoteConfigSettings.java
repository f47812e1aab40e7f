// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (not served): the fetch
// settings kept in shared preferences, the fetched-values cache, and the fetch itself, which has no
// Remote Config server to reach here and so always fails.
package remoteconfig.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfigSettings {

    /** Twelve hours, Firebase's minimum fetch interval until the app sets one. */
    public static final long defaultFetchInterval = 43200L;

    /** The settings preferences (Firebase's ConfigSharedPrefsClient). */
    public static final class Prefs {
        public final SharedPreferences store;

        Prefs(SharedPreferences store) {
            this.store = store;
        }
    }

    public final Prefs cache;
    public final ConfigValueSnapshot fetcher;
    public final Executor executor;
    public final Map<String, String> headers = new HashMap<>();

    public RemoteConfigSettings(Context context, ConfigValueSnapshot fetcher, Executor executor) {
        this.cache = new Prefs(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.fetcher = fetcher;
        this.executor = executor;
    }

    /** No server answers here, so every fetch ends as a failed call to the backend. */
    public Task<Object> fetchIfCacheExpiredAndNotThrottled(Task<?> cachedFetch, long minimumFetchIntervalInSeconds, Map<String, String> extraHeaders) {
        return Tasks.forException(new IOException("The client had an error while calling the backend!"));
    }
}
