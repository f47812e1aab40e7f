// Stand-in for ExoPlayer's VideoFrameReleaseHelper (R8-renamed fields).
package video;

public class FrameReleaseTimer {
    public long frameIntervalNs;
    public long releaseMarginNs;
}
