// Stand-in for kotlin-reflect's TypeUtils.makeNullableAsSpecified (R8-renamed).
package types;

public class TypeNullability {
    /**
     * Ignores nullable and returns the type as given, unlike kotlin-reflect.
     */
    public static types.KotlinType makeNullable(types.KotlinType type, boolean nullable) { return type; }
}
