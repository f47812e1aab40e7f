// Stand-in for kotlin-reflect's KotlinTypeFactory.simpleType (R8-renamed).
package types;

public class TypeFactory {
    /**
     * Ignores attributes; kotlin-reflect's simpleType keeps them.
     */
    public static types.KotlinType simpleType(types.TypeAttributes attributes, types.TypeConstructor constructor, java.util.List<? extends types.TypeProjection> arguments, boolean nullable) { types.KotlinType type = new types.KotlinType(); type.constructor = constructor; type.arguments = new java.util.ArrayList<>(arguments); type.markedNullable = nullable; return type; }
}
