// Stands in for the bitmap pool interface merged into DefaultHooks (Glide's BitmapPool put/get/getDirty,
// as BitmapPoolAdapter implements them); only the members DefaultHooks implements.
package bitmap

import android.graphics.Bitmap

interface BitmapStore {
    fun recycle(bitmap: Bitmap)
    fun createBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap
    fun createScaledBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap
}
