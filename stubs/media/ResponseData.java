// Stand-in for ExoPlayer's MediaLoadData (R8-renamed fields).
package media;

public class ResponseData {
    public int dataType;
    public int trackType;
    public Object format;
    public int reason;
    public Object data;
    public long startMs;
    public long endMs;
    public ResponseData(int dataType, int trackType, Object format, int reason, Object data, long startMs, long endMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.reason = reason;
        this.data = data;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
