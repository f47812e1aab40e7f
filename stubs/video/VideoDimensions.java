// Stand-in for ExoPlayer's VideoSize (R8-renamed).
package video;

public class VideoDimensions {
}
