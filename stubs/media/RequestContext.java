// Stand-in for ExoPlayer's MediaSource.MediaPeriodId as the R8-merged listener reads it.
package media;

public class RequestContext {
    public long id;
    public Object key;
    public RequestContext(long id, Object key) {
        this.id = id;
        this.key = key;
    }
    public RequestContext withKey(Object key) { return new RequestContext(id, key); }
}
