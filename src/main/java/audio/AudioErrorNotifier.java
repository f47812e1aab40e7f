package audio;

import app.work.progress.TypedHolder;

/**
 * Posted to the holder's handler: tells the holder's listener (second) of an audio sink error.
 */
public final class AudioErrorNotifier implements Runnable {

    public final TypedHolder holder;
    public final Exception error;
    public final int kind;

    public AudioErrorNotifier(TypedHolder holder, Exception error, int kind) {
        this.holder = holder;
        this.error = error;
        this.kind = kind;
    }

    /**
     * kind does not change the call. holder.second must be an AudioErrorListener, or the cast
     * throws ClassCastException.
     */
    @Override
    public void run() {
        ((AudioErrorListener) holder.second).onAudioSinkError(error);
    }
}
