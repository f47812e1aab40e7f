// Stand-in for kotlin-reflect's functionTypes helpers (R8-renamed).
package typefunctions;

public class FunctionTypes {
    /**
     * These helpers give fixed results (false, null, empty) whatever the type, while
     * kotlin-reflect inspects the type.
     */
    public static boolean isSuspendFunctionType(types.KotlinType type) { return false; }
    public static types.KotlinType getReceiverType(types.KotlinType type) { return null; }
    public static java.util.List<types.KotlinType> getContextReceiverTypes(types.KotlinType type) { return java.util.Collections.emptyList(); }
    public static java.util.List<types.TypeProjection> getValueParameterTypes(types.KotlinType type) { return java.util.Collections.emptyList(); }
    public static void checkFunctionType(types.KotlinType type) { }
    public static types.KotlinType createFunctionType(builtins.BuiltIns builtIns, Object annotations, types.KotlinType receiverType, java.util.List contextReceiverTypes, java.util.List parameterTypes, types.KotlinType returnType, boolean suspend) { return null; }
}
