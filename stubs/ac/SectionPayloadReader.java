// Stand-in for ExoPlayer's TS SectionPayloadReader as the app's R8-merged ObjectHolder implements it.
package ac;

public interface SectionPayloadReader {
    void initialize(zc.TimestampAdjuster timestampAdjuster, com.google.android.exoplayer2.extractor.ExtractorOutput output, ac.TrackIdGenerator idGenerator);
    void consume(com.google.android.exoplayer2.util.ParsableByteArray data);
}
