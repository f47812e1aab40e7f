/*
 * Adapts a BoundedCache to the BitmapCache interface, so Bitmap values are stored and fetched by
 * string key.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import imagecache.BitmapCache;

public final class BitmapCacheAdapter implements BitmapCache {
    /**
     * Must be assigned before put or get is called, because nothing in this class sets it.
     */
    public BoundedCache bounded;

    @Override
    public final boolean put(String str, Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // LruCache throws on a null key or value, so a null is reported as false instead.
        if (str == null || bitmap == null) {
            return false;
        }
        this.bounded.put(str, bitmap);
        return true;
    }

    @Override
    public final Object get(String str) {
        return (Bitmap) this.bounded.get(str);
    }
}
