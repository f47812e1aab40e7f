// Stand-in for the Pangle TNC host state (R8-renamed): failure counters and host mappings of one
// network manager index.
package app.tnc;

public class HostState {
    public long lastFetchTime;
    public boolean isUpdating;
    public int failCount;
    public long updateIntervalMillis;
    public int urlFailureCount;
    public java.util.HashMap pathFailures;
    public java.util.HashMap domainFailures;
    public int responseFailureCount;
    public java.util.HashMap responsePathFailures;
    public java.util.HashMap responseDomainFailures;
    public boolean enabled;
    public java.util.HashMap<String, Integer> hostFailCounts;
    public android.os.Handler handler;
    public int index;
    public app.tnc.TncUpdater updater;
    public java.util.List domainList;
    public app.tnc.HostConfig config;
    public app.tnc.HostConfig getConfig() { return config; }
    public static String resolveKey(app.work.progress.TypedHolder request) { return ""; }
    public void update(boolean force, long delayMillis) { }
    public void clearFailures() { urlFailureCount = 0; pathFailures.clear(); domainFailures.clear(); responseFailureCount = 0; responsePathFailures.clear(); responseDomainFailures.clear(); }
    public void recordDomainFailure(String host) { Integer count = hostFailCounts.get(host); hostFailCounts.put(host, count == null ? 1 : count + 1); }
    public void updateFromResponse(app.http.HttpResponse response, String host) { }
}
