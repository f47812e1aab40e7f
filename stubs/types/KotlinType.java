// Stand-in for kotlin-reflect's KotlinType (R8-renamed members).
package types;

public class KotlinType {
    public types.TypeConstructor constructor;
    public java.util.List<types.TypeProjection> arguments = new java.util.ArrayList<>();
    public boolean markedNullable;
    /**
     * Null here; kotlin-reflect's KotlinType always returns an Annotations object.
     */
    public Object getAnnotations() { return null; }
    public java.util.List<types.TypeProjection> arguments() { return arguments; }
    public types.KotlinType withNullability(boolean nullable) { return this; }
    public boolean isMarkedNullable() { return markedNullable; }
    public types.TypeConstructor getConstructor() { return constructor; }
}
