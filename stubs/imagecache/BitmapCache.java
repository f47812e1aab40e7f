// Stand-in for the Pangle (ByteDance ads SDK, closed, served by no registry) bitmap memory-cache interface, as its callers name it; only the members they use.
package imagecache;

public interface BitmapCache {
    boolean put(String key, Object value);

    Object get(String key);
}
