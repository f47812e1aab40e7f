/*
 * Glide request listener that runs one callback when a load fails and another when the resource is
 * ready. Both methods return false, so Glide still carries on with its own delivery to the target.
 * The kind value selects a branch, but each branch in both methods does the same thing.
 */
package app.ui2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class CallbackRequestListener implements RequestListener {
    public final int kind;
    public final Runnable errorAction;
    public final Runnable successAction;

    /**
     * Argument order is error action, success action, then kind; either action may be null and is
     * then skipped.
     */
    public CallbackRequestListener(Runnable runnable, Runnable runnable2, int i) {
        this.kind = i;
        this.errorAction = runnable;
        this.successAction = runnable2;
    }

    /**
     * A failure runs only errorAction; the exception, model and target are not inspected.
     */
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        int i = this.kind;
        Runnable runnable = this.errorAction;
        switch (i) {
            case 0:
                if (runnable != null) {
                    runnable.run();
                }
                return false;
            default:
                if (runnable != null) {
                    runnable.run();
                }
                return false;
        }
    }

    /**
     * The resource is cast to Drawable before the callback runs, so this listener only fits
     * Drawable loads; any other resource type throws ClassCastException.
     */
    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Runnable runnable = this.successAction;
        int i = this.kind;
        switch (i) {
            case 0:
                Drawable drawable = (Drawable) obj;
                switch (i) {
                    case 0:
                        if (runnable != null) {
                            runnable.run();
                        }
                        break;
                    default:
                        if (runnable != null) {
                            runnable.run();
                        }
                        break;
                }
                // Returning false leaves the ready drawable to be set on the target as usual.
                return false;
            default:
                Drawable drawable2 = (Drawable) obj;
                switch (i) {
                    case 0:
                        if (runnable != null) {
                            runnable.run();
                        }
                        break;
                    default:
                        if (runnable != null) {
                            runnable.run();
                        }
                        break;
                }
                return false;
        }
    }
}
