// Stand-in for an ExoPlayer playback event (R8-renamed).
package adapter;

public class PlaybackEvent {
}
