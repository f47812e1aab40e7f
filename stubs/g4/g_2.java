// Stand-in for Glide's AppGlideModule as the registry supplier holds it (R8-renamed).
package g4;

public class g_2 {
}
