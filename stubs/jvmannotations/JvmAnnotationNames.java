// Stand-in for kotlin-reflect's JvmAnnotationNames (R8-renamed).
package jvmannotations;

public class JvmAnnotationNames {
    public static names.FqName ENHANCED_NULLABILITY_ANNOTATION = new names.FqName("kotlin.jvm.internal.EnhancedNullability");
}
