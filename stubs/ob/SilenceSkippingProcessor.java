// Stand-in for ExoPlayer's SilenceSkippingAudioProcessor.
package ob;

public class SilenceSkippingProcessor implements ob.AudioProcessor {
}
