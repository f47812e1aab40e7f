/*
 * ContextWrapper that forwards every Context call to the wrapped context and overrides nothing.
 */
package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {
    public static final int DEFAULT_FLAGS = 0;

    public AppContextWrapper(Context context) {
        super(context);
    }
}
