/*
 * Callable run on a worker that performs one of three jobs, chosen by kind. Kinds 0 and 1 each
 * lock a disk cache (h_2 or p7.c_2) and run its own calls under that lock. Kind 2 captures a view
 * as a Base64 JPEG string. The Closeable constructor sets kind to 0 or 1, and the View constructor
 * always sets 2. Because target is cast to the type that kind implies, a Closeable given with the
 * wrong kind fails with ClassCastException.
 */
package app.diskcache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import app.diskcache.h_2;

public final class CallTask implements Callable {
    public final Object target;
    public final int kind;

    /**
     * The caller picks kind 0 for an h_2 cache or 1 for a p7.c_2 cache; any other value would
     * treat the cache as a weak view reference.
     */
    public CallTask(Closeable cache, int kind) {
        this.kind = kind;
        this.target = cache;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                // Runs under the cache's own lock. When its field k is null it returns at once;
                // otherwise it calls w and, if q returns true, calls v and resets m to 0.
                synchronized ((h_2) target) {
                    h_2 cache = ((h_2) target);

                    if (cache.k == null) {
                        return null;
                    }

                    cache.w();

                    if (((h_2) target).q()) {
                        ((h_2) target).v();
                        ((h_2) target).m = 0;
                    }
                }

                return null;
            case 1:
                // Same steps as kind 0, but for the p7.c_2 cache: v, then t and m reset when j
                // returns true.
                synchronized ((p7.c_2) target) {
                    p7.c_2 cache = ((p7.c_2) target);

                    if (cache.k == null) {
                        return null;
                    }

                    cache.v();

                    if (((p7.c_2) target).j()) {
                        ((p7.c_2) target).t();
                        ((p7.c_2) target).m = 0;
                    }
                }

                return null;
            default:
                // Captures the view as a low-quality JPEG encoded in Base64.
                View view = (View) ((WeakReference) target).get();
                String str = "";
                // Returns an empty string when the view has been collected or has zero width or
                // height, because a bitmap cannot be made with a zero dimension.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 stores two bytes per pixel and no alpha. For example, a 100x50 view
                    // needs a 10,000-byte bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 10 out of 100 keeps the encoded string short at the cost of image
                    // detail.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    str = Base64.encodeToString(bytes, 2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                }
                return str;
        }
    }

    /**
     * The view is held only weakly, so a pending task does not keep it alive.
     */
    public CallTask(View frame) {
        this.kind = 2;
        this.target = new WeakReference(frame);
    }
}
