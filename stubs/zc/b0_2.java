// Stand-in for ExoPlayer's Util (R8-renamed: a SDK_INT).
package zc;

public class b0_2 {
    public static int a = android.os.Build.VERSION.SDK_INT;
}
