// Stand-in for ExoPlayer's Format as the codec scorer reads it (R8-renamed).
package adapter;

public class FormatDescriptor {
}
