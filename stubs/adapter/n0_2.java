// Stand-in for ExoPlayer's Format.Builder (R8-renamed fields: a id, k sampleMimeType,
// d selectionFlags, c language, C accessibilityChannel, m initializationData).
package adapter;

public class n0_2 {
    public String a;
    public String k;
    public int d;
    public String c;
    public int C;
    public java.util.List m;
}
