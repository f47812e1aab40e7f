// Stand-in for Glide's Downsampler.DecodeCallbacks (R8-renamed).
package bitmap;

public interface DecodeListener {
    void onObtainBounds();
    void onDecodeComplete(android.graphics.Bitmap bitmap, recycle.BitmapRecycler recycler);
}
