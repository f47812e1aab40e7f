// Stand-in for the FirebaseRemoteConfig.setConfigSettingsAsync callable (not served): stores the fetch
// timeout and minimum fetch interval in the settings preferences.
package fetch;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigClient;

public final class FetchCall implements Callable<Void> {

    private final int kind;
    private final RemoteConfigClient client;
    private final FirebaseRemoteConfigSettings.Builder settings;

    public FetchCall(int kind, RemoteConfigClient client, FirebaseRemoteConfigSettings.Builder settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        FirebaseRemoteConfigSettings built = settings.build();
        // Commits both values with no lock, whereas Firebase's ConfigMetadataClient holds its info
        // lock around this write.
        client.settings.cache.store.edit()
                .putLong("fetch_timeout_in_seconds", built.getFetchTimeoutInSeconds())
                .putLong("minimum_fetch_interval_in_seconds", built.getMinimumFetchIntervalInSeconds())
                .commit();
        return null;
    }
}
