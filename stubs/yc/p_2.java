// Stand-in for ExoPlayer's DataSpec.Builder (R8-renamed fields).
package yc;

/**
 * Fields start at Java defaults, unlike ExoPlayer's GET, empty headers, unset length.
 */
public class p_2 {
    public android.net.Uri a;
    public long b;
    public int c;
    public byte[] d;
    public java.util.Map e;
    public long f;
    public long g;
    public String h;
    public int i;
    public Object j;
}
