// Stand-in for Glide's RegistryFactory.createAndInitRegistry (package-private, R8-renamed).
package m4;

public class d_2 {
    public static Object t(com.bumptech.glide.Glide glide, java.util.List modules) { return glide.getRegistry(); }
}
