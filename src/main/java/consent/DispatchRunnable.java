/*
 * A single Runnable whose behaviour is chosen by mode. Mode 0 runs a wrapped Runnable at most
 * once, and mode 1 pushes the done flag into an EditorHolder's editor. The default branch steps a
 * NumberPicker by one and reposts itself. The done field is the once-guard in mode 0 and the value
 * or direction in the other modes.
 */
package consent;

import app.diskcache.Editor;
import cachestate.EditorHolder;
import kotlin.ResultKt;
import com.shawnlin.numberpicker.NumberPicker;
import ui.ScrollState;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public boolean done;

    public DispatchRunnable(int mode, Object target, boolean done) {
        this.mode = mode;
        this.target = target;
        this.done = done;
    }

    /**
     * done starts false, so the first run() call runs the wrapped runnable.
     */
    public DispatchRunnable(Runnable callbackRunnable) {
        this.mode = 0;
        this.target = callbackRunnable;
    }

    /**
     * done stays false, so each tick steps this picker down by one.
     */
    public DispatchRunnable(NumberPicker numberPicker) {
        this.mode = 3;
        this.target = numberPicker;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0:
                if (!this.done) {
                    ((Runnable)target).run();
                    // done is set only after run returns, so later calls do nothing; if the
                    // wrapped runnable throws, done stays false and a later call tries again.
                    this.done = true;
                }
                break;
            case 1:
                EditorHolder holder = (EditorHolder)target;
                boolean newValue = this.done;
                holder.getClass();
                // Glide's assertMainThread throws off the main thread, so mode 1 must be
                // dispatched on the main thread.
                com.bumptech.glide.util.Util.assertMainThread();
                Editor editor = (Editor)holder.editor;
                boolean oldValue = editor.committed;
                editor.committed = newValue;
                // The owner is notified only when the value changes, so repeated runs with the
                // same done value stay silent.
                if (oldValue != newValue) {
                    ((com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener)editor.owner).onConnectivityChanged(newValue);
                }
                break;

            case 2:
                ResultKt.throwOnFailure(target);
                throw null;

            default:
                NumberPicker numberPicker = (NumberPicker)target;
                boolean flag = this.done;
                // done true steps up by one, false steps down by one.
                numberPicker.setValue(numberPicker.getValue() + (flag ? 1 : -1));
                // The default mode reposts itself, so it repeats every 300 milliseconds (the picker's
                // long-press interval) until it is removed from the view's queue.
                numberPicker.postDelayed(this, 300);
                break;
        }

    }

}
