// Stand-in for kotlin-reflect's JavaToKotlinClassMap (R8-renamed).
package mapping;

public class JavaToKotlinMap {
    public static java.util.List<Mapping> mutabilityMappings = new java.util.ArrayList<>();
    /**
     * Always null; kotlin-reflect maps builtins.
     */
    public static names.ClassId mapKotlinToJava(Object fqName) { return null; }
    public static class Mapping { public names.ClassId javaClassId; }
}
