// Stand-in for ExoPlayer's SonicAudioProcessor (its fields as the R8-merged code resets them).
package ob;

public class SonicProcessor implements ob.AudioProcessor {
    public float speed;
    public float pitch;
    public ob.AudioFormat pendingInputFormat;
    public ob.AudioFormat pendingOutputFormat;
    public ob.AudioFormat inputFormat;
    public ob.AudioFormat outputFormat;
    public java.nio.ByteBuffer buffer;
    public java.nio.ShortBuffer shortBuffer;
    public java.nio.ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
