/*
 * Abstract Glide-style target with a fixed requested size and a stored Request. Failure, clear,
 * size-callback removal and lifecycle hooks do nothing, which leaves onResourceReady and
 * onLoadStarted to subclasses.
 */
package app.imageloading.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.util.Util;

public abstract class SizedTarget implements Target {
    public final int width;
    public final int height;
    public Request request;

    public SizedTarget() {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so this constructor asks for the
        // resource's original dimensions.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
        // The fields are assigned before this check, but the exception still aborts construction
        // for values such as 0 or -5.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Answers at once with the fixed size; the callback must be a SingleRequest, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        ((SingleRequest) cb).onSizeReady(this.width, this.height);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
