// Stand-in for an ExoPlayer track/channel holder (R8-renamed): its channel count.
package media;

public class ChannelState {
    public int count;
}
