// Stand-in for ExoPlayer's AudioProcessor.AudioFormat.
package ob;

public class AudioFormat {
    public static ob.AudioFormat NOT_SET = new ob.AudioFormat();
}
