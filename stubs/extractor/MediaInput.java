// Stand-in for ExoPlayer's ExtractorInput (R8-renamed).
package extractor;

public class MediaInput {
    public void skipFully(int length) { }
    /**
     * target keeps its bytes here; ExoPlayer's readFully fills it from the input.
     */
    public void readFully(byte[] target, int offset, int length) { }
}
