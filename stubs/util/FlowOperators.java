// Stand-in for ExoPlayer's Assertions.checkStateNotNull (R8-renamed).
package util;

public class FlowOperators {
    public static <T> T checkStateNotNull(T reference) { if (reference == null) throw new IllegalStateException(); return reference; }
}
