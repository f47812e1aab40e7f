// Stand-in for kotlin-reflect's KTypeImpl (R8-renamed).
package app.reflect;

public class ReflectType implements kotlin.reflect.KType {
    public InnerType type;
    public kotlin.jvm.functions.Function0 computeJavaType;
    public ReflectType(Object type, kotlin.jvm.functions.Function0 computeJavaType) { this.type = type instanceof InnerType ? (InnerType) type : new InnerType(); this.computeJavaType = computeJavaType; }
    /**
     * Classifier, arguments and nullability are fixed here (null, empty, false), whereas KTypeImpl
     * derives them from its Kotlin type.
     */
    public kotlin.reflect.KClassifier getClassifier() { return null; }
    public java.util.List<kotlin.reflect.KTypeProjection> getArguments() { return java.util.Collections.emptyList(); }
    public boolean isMarkedNullable() { return false; }
    public java.util.List<java.lang.annotation.Annotation> getAnnotations() { return java.util.Collections.emptyList(); }
    public static class InnerType { public java.util.List<Projection> getArguments() { return java.util.Collections.emptyList(); } }
    public static class Projection { public boolean isStarProjection() { return true; } public Object getType() { return null; } public Enum getProjectionKind() { return kotlin.reflect.KVariance.INVARIANT; } }
}
