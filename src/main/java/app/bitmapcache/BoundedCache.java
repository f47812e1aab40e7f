/*
 * An LruCache whose capacity i counts entries, because sizeOf is not overridden; i2 is kept only
 * as maxBytes.
 */
package app.bitmapcache;

import android.util.LruCache;

public final class BoundedCache extends LruCache {
    public BoundedCache(int i, int i2) {
        super(i);
        this.maxBytes = i2;
    }

    public final int maxBytes;
}
