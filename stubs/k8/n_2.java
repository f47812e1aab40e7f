// Stand-in for Glide's Util hex tables (R8-renamed: a digits, b the shared buffer).
package k8;

public class n_2 {
    public static char[] a = "0123456789abcdef".toCharArray();
    public static char[] b = new char[64];
}
