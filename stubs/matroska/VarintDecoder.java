// Stand-in for ExoPlayer's VarintReader (R8-renamed).
package matroska;

public class VarintDecoder {
    public int lastLength;
    /**
     * Returns 0; ExoPlayer decodes.
     */
    public long readUnsignedVarint(extractor.MediaInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) { return 0; }
}
