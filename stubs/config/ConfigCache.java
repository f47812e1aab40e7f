// Stand-in for Firebase Remote Config's ConfigCacheClient (R8-renamed).
package config;

public class ConfigCache {
    public com.google.android.gms.tasks.Task get() { return com.google.android.gms.tasks.Tasks.forResult(null); }
}
