// Stand-in for ExoPlayer's ExoMediaDrm.ProvisionRequest (R8-renamed: a data, b default url).
package qb;

public class u_2 {
    public byte[] a;
    public String b;
}
