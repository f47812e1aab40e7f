// Stand-in for Kotlin's Intrinsics.checkNotNullParameter as the R8-merged code calls it.
package checks;

public class ParamChecks {
    /**
     * Message is only the name; Kotlin's also names the method.
     */
    public static void checkNotNull(Object value, String name) { if (value == null) throw new NullPointerException(name); }
}
