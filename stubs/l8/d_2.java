// Stand-in for Glide's FactoryPools (R8-renamed): a thread-safe pool of the given size.
package l8;

public class d_2 {
    /**
     * Size is ignored here, while Glide bounds the pool by it.
     */
    public static s0.d_2 a(int size, kotlin.jvm.functions.Function0 factory) { return new s0.d_2(factory); }
}
