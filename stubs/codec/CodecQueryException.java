// Stand-in for ExoPlayer's MediaCodecUtil.DecoderQueryException (R8-renamed).
package codec;

public class CodecQueryException extends Exception {
}
