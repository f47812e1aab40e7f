// Stand-in for kotlin-reflect's inline class helpers (R8-renamed).
package inlineclasses;

public class InlineClasses {
    /**
     * Always false, unlike kotlin-reflect, which is true for inline classes.
     */
    public static boolean isInlineClass(Object descriptor) { return false; }
    public static Object unsubstitutedUnderlyingType(types.KotlinType type, java.util.HashSet visited) { return null; }
}
