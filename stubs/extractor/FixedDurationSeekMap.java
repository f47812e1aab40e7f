// Stand-in for ExoPlayer's SeekMap.Unseekable (R8-renamed).
package extractor;

public class FixedDurationSeekMap {
    public long durationUs;
    public FixedDurationSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
