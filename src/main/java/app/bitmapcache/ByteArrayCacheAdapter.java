/*
 * Adapts a BoundedCache to the BytesCache interface for byte arrays keyed by string; bounded must
 * be set first.
 */
package app.bitmapcache;

import imagecache.BytesCache;

public final class ByteArrayCacheAdapter implements BytesCache {
    public BoundedCache bounded;

    @Override
    public final boolean put(String str, Object obj) {
        byte[] bArr = (byte[]) obj;
        // A null key or null array returns false, since LruCache throws on nulls.
        if (str == null || bArr == null) {
            return false;
        }
        this.bounded.put(str, bArr);
        return true;
    }

    @Override
    public final Object get(String str) {
        return (byte[]) this.bounded.get(str);
    }
}
