// Stand-in for ExoPlayer's MediaCodecInfo (R8-renamed: supports the format).
package codec;

public class CodecCandidate {
    /**
     * Always false; ExoPlayer's MediaCodecInfo checks the codec's capabilities.
     */
    public boolean supports(adapter.FormatDescriptor format) throws codec.CodecQueryException { return false; }
}
