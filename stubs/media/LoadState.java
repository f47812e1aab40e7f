// Stand-in for ExoPlayer's placeholder period uid (MaskingMediaSource, R8-renamed).
package media;

public class LoadState {
    public static Object DEFAULT = new Object();
}
