// Stand-in for ExoPlayer's ConcatenatingMediaSource holder (R8-renamed).
package loaders;

public class LoaderParams {
    public java.util.List activeRequests = new java.util.ArrayList();
    public Object uid;
    public int indexOffset;
}
