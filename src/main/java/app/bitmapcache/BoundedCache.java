package app.bitmapcache;

import memory.SizedCache;

/**
 * Sized cache that also records a byte limit beside the base size.
 */
public final class BoundedCache extends SizedCache {
    public BoundedCache(int i, int i2) {
        super(i);
        this.maxBytes = i2;
    }

    public final int maxBytes;
}
