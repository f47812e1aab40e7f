// Stand-in for an R8-renamed cache record: key and config.
package app.cache;

public class CacheRecord {
    public String key;
    public app.cache.config.CacheConfig config;
}
