// Stand-in for an R8-renamed pair of cache stores.
package app.cache;

public class CacheStores {
    public Store primary(app.cache.config.CacheConfig config) { return new Store(); }
    public Store secondary(app.cache.config.CacheConfig config) { return new Store(); }
    public static class Store { public void write(String key, byte[] bytes) { } }
}
