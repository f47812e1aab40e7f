/*
 * Glide drawable ImageView target that also carries a fixed integer index set at construction.
 */
package app.imageloading.target;

import android.widget.ImageView;

public final class IndexedViewTarget extends com.bumptech.glide.request.target.DrawableImageViewTarget {
    public final int index;

    public IndexedViewTarget(ImageView imageView, int index) {
        super(imageView);
        this.index = index;
    }
}
