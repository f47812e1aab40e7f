// Stand-in for ExoPlayer's StatsDataSource (R8-renamed: a the wrapped source, b bytes read, c last
// opened uri).
package yc;

public class s0_2 {
    public yc.z_2 a;
    public long b;
    public android.net.Uri c = android.net.Uri.EMPTY;
    public s0_2(yc.z_2 a) {
        this.a = a;
    }
}
