// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher (R8-renamed).
package media;

public class EventRecorderEntry {
    public Object listeners;
    public int index;
    public media.RequestContext key;
    public EventRecorderEntry(Object listeners, int index, media.RequestContext key) {
        this.listeners = listeners;
        this.index = index;
        this.key = key;
    }
    /**
     * Empty here; ExoPlayer's EventDispatcher forwards each event to its registered listeners.
     */
    public void recordRequest(media.RequestHeaders headers, media.ResponseData data) {
    }
    public void recordHeaders(media.RequestHeaders headers, media.ResponseData data) {
    }
    public void recordResponse(media.RequestHeaders headers, media.ResponseData data) {
    }
    public void recordFailure(media.RequestHeaders headers, media.ResponseData data, java.io.IOException error, boolean wasCanceled) {
    }
    public void recordBody(media.ResponseData data) {
    }
}
