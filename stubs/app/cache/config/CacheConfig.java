// Stand-in for an R8-renamed cache config: which stores are written.
package app.cache.config;

public class CacheConfig {
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
}
