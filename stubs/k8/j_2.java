// Stand-in for Glide's LruCache (R8-renamed: a get, d put).
package k8;

/**
 * Never evicts, unlike Glide's LruCache, which drops entries past maxSize.
 */
public class j_2 {
    public java.util.LinkedHashMap map = new java.util.LinkedHashMap();
    public long maxSize;
    public j_2(long maxSize) {
        this.maxSize = maxSize;
    }
    public Object a(Object key) { return map.get(key); }
    public Object d(Object key, Object value) { return map.put(key, value); }
}
