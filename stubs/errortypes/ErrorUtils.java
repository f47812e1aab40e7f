// Stand-in for kotlin-reflect's ErrorUtils (R8-renamed).
package errortypes;

public class ErrorUtils {
    /**
     * Always false, unlike kotlin-reflect, which reports error types and classes.
     */
    public static boolean isError(Object descriptor) { return false; }
}
