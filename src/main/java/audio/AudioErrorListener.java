package audio;

/**
 * Listens for errors of the audio sink.
 */
public interface AudioErrorListener {

    /**
     * Called on the thread of the handler the notifier is posted to.
     */
    void onAudioSinkError(Exception error);
}
