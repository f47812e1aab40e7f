// Stand-in for ExoPlayer's ExoMediaDrm.KeyRequest (R8-renamed: a data, b license url).
package qb;

public class t_2 {
    public byte[] a;
    public String b;
}
