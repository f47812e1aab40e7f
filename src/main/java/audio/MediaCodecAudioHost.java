package audio;

import app.work.progress.TypedHolder;

/**
 * A MediaCodec audio renderer's side that reports events: holder keeps the handler (first) and
 * the listener (second) that events go to.
 */
public class MediaCodecAudioHost {

    /**
     * AudioErrorNotifier casts second, so that listener must implement AudioErrorListener.
     */
    public TypedHolder holder;

    public MediaCodecAudioHost(TypedHolder holder) {
        this.holder = holder;
    }
}
