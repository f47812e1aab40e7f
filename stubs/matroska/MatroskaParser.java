// Stand-in for ExoPlayer's MatroskaExtractor state (its fields and helpers as the R8-merged EBML
// processor uses them).
package matroska;

public class MatroskaParser {
    public util.ByteReader blockAdditionalData = new util.ByteReader();
    public int blockAdditionalId;
    public long blockDurationUs;
    public int blockFlags;
    public boolean blockHasReferenceBlock;
    public int blockSampleCount;
    public int blockSampleIndex;
    public int[] blockSampleSizes = new int[1];
    public int blockState;
    public long blockTimeUs;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long clusterTimecodeUs = -9223372036854775807L;
    public collections.LongList cueClusterPositions;
    public collections.LongList cueTimesUs;
    public long cuesContentPosition = -1;
    public matroska.MatroskaTrack currentTrack;
    public long durationTimecode = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public Output extractorOutput;
    public util.ByteReader scratch = new util.ByteReader();
    public int seekEntryId;
    public util.ByteReader seekEntryIdBytes = new util.ByteReader();
    public long seekEntryPosition = -1;
    public boolean seekForCues;
    public boolean seekForCuesEnabled;
    public boolean seenClusterPositionForCurrentCuePoint;
    public long segmentContentPosition = -1;
    public long segmentContentSize = -1;
    public boolean sentSeekMap;
    public long timecodeScale = -9223372036854775807L;
    public android.util.SparseArray tracks = new android.util.SparseArray();
    public matroska.VarintDecoder varintDecoder = new matroska.VarintDecoder();
    public void assertInCues(int id) { }
    public void assertInTrackEntry(int id) { }
    /**
     * Returns it unscaled; ExoPlayer multiplies by timecodeScale and divides by 1000.
     */
    public long scaleTimecodeToUs(long timecode) { return timecode; }
    /**
     * Empty; ExoPlayer reads the bytes into scratch.
     */
    public void readScratch(extractor.MediaInput input, int requiredLength) { }
    /**
     * Reads nothing and returns size; ExoPlayer copies the sample into the track output.
     */
    public int writeSampleData(int size, extractor.MediaInput input, matroska.MatroskaTrack track) { return size; }
    public void commitSampleToOutput(matroska.MatroskaTrack track, long timeUs, int flags, int size, int offset) { }
    public static class Output { public void seekMap(Object seekMap) { } public void endTracks() { } }
}
