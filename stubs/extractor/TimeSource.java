// Stand-in for ExoPlayer's BinarySearchSeeker.SeekTimestampConverter (R8-renamed).
package extractor;

public interface TimeSource {
    long timeUsToTargetTime(long timeUs);
}
