// Stand-in for ExoPlayer's (R8-renamed) Player reference held by the player control view.
package playback;

public interface PresenterRef {
}
