// Stand-in for the Pangle (ByteDance ads SDK, closed, served by no registry) byte-array memory-cache interface, as its callers name it; only the members they use.
package imagecache;

public interface BytesCache {
    boolean put(String key, Object value);

    Object get(String key);
}
