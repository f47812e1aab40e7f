package app.dispatch;

import android.view.View;

/**
 * An accessibility command run on a view; returns whether it was handled.
 */
public interface DispatchCallback {

    /**
     * Returning false tells the caller the command was not performed.
     */
    boolean handleView(View view);
}
