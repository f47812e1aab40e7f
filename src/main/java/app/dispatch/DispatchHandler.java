package app.dispatch;

/**
 * Told of an error of the audio sink.
 */
public interface DispatchHandler {

    /**
     * Implementations only observe the error. Nothing returned here affects the sink.
     */
    void reportAudioSinkError(Exception error);
}
