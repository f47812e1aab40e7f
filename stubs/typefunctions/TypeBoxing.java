// Stand-in for kotlin-reflect's boxTypeIfNeeded (R8-renamed).
package typefunctions;

public class TypeBoxing {
    /**
     * Ignores needBox and returns the type as given, while kotlin-reflect boxes it.
     */
    public static Object boxIfNeeded(Object type, boolean needBox) { return type; }
}
