// Stand-in for ExoPlayer's FlacStreamMetadata as the seeker reads it (R8-renamed).
package extractor;

public class SeekTable {
    public long sampleRate;
    public long totalSamples;
}
