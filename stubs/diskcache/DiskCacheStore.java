// Stand-in for Glide's DiskCache (R8-renamed).
package diskcache;

public interface DiskCacheStore {
    java.io.File get(load.Key key);
    void put(load.Key key, engine.CacheWriter writer);
    void clear();
}
