// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (R8-renamed members).
package ac;

public class TrackIdGenerator {
    public int trackId;
    public int nextId;
    public void generateNewId() { trackId = nextId++; }
    /**
     * Never throws here; ExoPlayer's throws until generateNewId has run.
     */
    public void checkInitialized() { }
    public int getTrackId() { return trackId; }
}
