// Stand-in for kotlin-reflect's KotlinBuiltIns checks (R8-renamed).
package builtins;

public class BuiltIns {
    /**
     * Fixed answers here (false, false, null), unlike the real KotlinBuiltIns checks.
     */
    public static boolean isArray(types.KotlinType type) { return false; }
    public static boolean isConstructedFrom(descriptors.ClassDescriptor descriptor, names.FqName name) { return false; }
    public types.KotlinType getNullableAnyType() { return null; }
}
