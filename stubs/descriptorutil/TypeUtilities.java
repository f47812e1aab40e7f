// Stand-in for kotlin-reflect's TypeUtils helpers (R8-renamed).
package descriptorutil;

public class TypeUtilities {
    /**
     * Makes new BuiltIns each call, ignoring the type's own.
     */
    public static builtins.BuiltIns getBuiltIns(types.KotlinType type) { return new builtins.BuiltIns(); }
    public static types.TypeProjection asTypeProjection(types.KotlinType type) { return new types.TypeProjectionImpl(type, types.Variance.INVARIANT); }
    public static types.KotlinType prepareType(types.KotlinType type) { return type; }
    public static types.KotlinType upperBound(descriptors.TypeParameterDescriptor descriptor) { return null; }
}
