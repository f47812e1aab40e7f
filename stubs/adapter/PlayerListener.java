// Stand-in for ExoPlayer's Player.Listener (R8-renamed).
package adapter;

public interface PlayerListener {
    void onPlaybackEvent(adapter.PlaybackEvent event);
    void onVideoDimensions(video.VideoDimensions size);
}
