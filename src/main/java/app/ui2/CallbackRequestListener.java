package app.ui2;

import android.graphics.drawable.Drawable;

import engine.LoadException;

import load.DataSource;

import request.LoadListener;

import app.imageloading.target.Target;

/**
 * Turns load failure and success into runnables. Either may be null and is then skipped.
 */
public final class CallbackRequestListener implements LoadListener {
    public final int kind;
    public final Runnable errorAction;
    public final Runnable successAction;

    public CallbackRequestListener(Runnable runnable, Runnable runnable2, int i) {
        this.kind = i;
        this.errorAction = runnable;
        this.successAction = runnable2;
    }

    @Override
    public final void onLoadFailed(LoadException exception) {
        // Every kind runs the same error action; the exception is not inspected.
        int i = this.kind;
        Runnable runnable = this.errorAction;
        switch (i) {
            case 0:
                if (runnable != null) {
                    runnable.run();
                }
                return;
            default:
                if (runnable != null) {
                    runnable.run();
                }
                return;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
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
                return;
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
                return;
        }
    }
}
