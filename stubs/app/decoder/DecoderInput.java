// Stand-in for ExoPlayer's DecoderInputBuffer (R8-renamed): its flags.
package app.decoder;

public class DecoderInput {
    public int flags;
}
