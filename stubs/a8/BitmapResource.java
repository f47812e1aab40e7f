// Stand-in for Glide's BitmapResource as the R8-merged transcoder wraps a bitmap (without type
// arguments).
package a8;

public class BitmapResource implements t7.Resource {
    public android.graphics.Bitmap bitmap;
    public BitmapResource(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    /**
     * The pool is ignored here; Glide's BitmapResource keeps it for recycle().
     */
    public static BitmapResource obtain(android.graphics.Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) { return bitmap == null ? null : new BitmapResource(bitmap); }
    public Object get() { return bitmap; }
}
