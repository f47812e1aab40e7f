// Stand-in for kotlin-reflect's SimpleClassicTypeSystemContext (R8-renamed).
package typesystem;

public class TypeSystemContext {
    public static Object asSimpleType(types.KotlinType type) { return type; }
    public static Object asFlexibleType(types.KotlinType type) { return null; }
    public static Object lowerBound(Object flexibleType) { return null; }
    public static Object typeConstructor(Object simpleType) { return simpleType; }
    /**
     * Always false; the real one is true for class constructors.
     */
    public static boolean isClassTypeConstructor(Object constructor) { return false; }
    public static builtins.PrimitiveKind getPrimitiveType(Object constructor) { return null; }
    public static boolean isNullableType(types.KotlinType type) { return type.isMarkedNullable(); }
    /**
     * Always false, ignoring the type's annotations.
     */
    public static boolean hasAnnotation(types.KotlinType type, names.FqName name) { return false; }
    public static Object getPrimitiveArrayType(Object constructor) { return null; }
    public static boolean isUnderKotlinPackage(Object constructor) { return false; }
    public static Object getClassFqNameUnsafe(Object constructor) { return null; }
}
