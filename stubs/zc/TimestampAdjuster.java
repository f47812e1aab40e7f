// Stand-in for ExoPlayer's TimestampAdjuster (its fields as the R8-merged code reads them).
package zc;

public class TimestampAdjuster {
    public long lastSampleTimestampUs = -9223372036854775807L;
    public long timestampOffsetUs = -9223372036854775807L;
    public long firstSampleTimestampUs = -9223372036854775807L;
    public long getFirstSampleTimestampUs() { return firstSampleTimestampUs; }
}
