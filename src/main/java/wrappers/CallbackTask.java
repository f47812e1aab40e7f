package wrappers;

/**
 * The Runnable that continues the flow once a full-screen ad is over (shown, skipped or failed).
 */
public final class CallbackTask implements Runnable {
    public final Runnable callback;
    public final int kind;

    public CallbackTask(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null callback makes the task a no-op.
        if (callback != null) {
            callback.run();
        }
    }
}
