package consent;

import listeners.ConsentResultListener;

/**
 * A consent listener that also carries its kind and the Runnable that continues the flow when no
 * consent step is needed (used with kind 0).
 */
public abstract class ConsentResultHandler implements ConsentResultListener {
    public final int kind;
    /**
     * Held as a plain Object; anything that runs it must cast it, and nothing here checks its
     * type.
     */
    public final Object second;

    protected ConsentResultHandler(int kind, Object second) {
        this.kind = kind;
        this.second = second;
    }
}
