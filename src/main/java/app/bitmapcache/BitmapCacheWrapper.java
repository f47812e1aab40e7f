/*
 * Forwards put and get to another BitmapCache and casts values to Bitmap in both directions.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import imagecache.BitmapCache;

public final class BitmapCacheWrapper implements BitmapCache
{
    public BitmapCacheWrapper(BitmapCache delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean put(String key, Object value)
    {
        // A value that is not a Bitmap fails here with ClassCastException before it reaches the
        // delegate.
        Bitmap bitmap = (Bitmap)value;
        return delegate.put(key, bitmap);
    }

    public final BitmapCache delegate;

    @Override
    public final Object get(String key)
    {
        return (Bitmap)delegate.get(key);
    }
}
