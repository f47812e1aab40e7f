// Stand-in for ExoPlayer's MediaCodecUtil (R8-renamed: its profile pattern).
package codec;

public class CodecUtil {
    public static java.util.regex.Pattern PATTERN = java.util.regex.Pattern.compile("^\\D?(\\d+)$");
}
