// Stand-in for kotlin-reflect's TypeMappingMode (R8-renamed fields).
package jvmtypes;

public class TypeMappingMode {
    public boolean needPrimitive;
    public boolean inlineClassHandled;
    public boolean forAnnotationParameter;
    public boolean skipWildcards;
    public boolean skipWildcardsIfPossible;
    public jvmtypes.TypeMappingMode covariantArgumentMode;
    public boolean kotlinCollectionsToJavaCollections;
    public jvmtypes.TypeMappingMode contravariantArgumentMode;
    public jvmtypes.TypeMappingMode invariantArgumentMode;
    public boolean mapTypeAliases;
    /**
     * Ignores mask and stores every argument as passed; Kotlin's default-argument constructor
     * replaces masked parameters with their defaults.
     */
    public TypeMappingMode(boolean needPrimitive, boolean inlineClassHandled, boolean forAnnotationParameter, boolean skipWildcards, boolean skipWildcardsIfPossible, jvmtypes.TypeMappingMode covariantArgumentMode, boolean kotlinCollectionsToJavaCollections, jvmtypes.TypeMappingMode contravariantArgumentMode, jvmtypes.TypeMappingMode invariantArgumentMode, boolean mapTypeAliases, int mask) {
        this.needPrimitive = needPrimitive;
        this.inlineClassHandled = inlineClassHandled;
        this.forAnnotationParameter = forAnnotationParameter;
        this.skipWildcards = skipWildcards;
        this.skipWildcardsIfPossible = skipWildcardsIfPossible;
        this.covariantArgumentMode = covariantArgumentMode;
        this.kotlinCollectionsToJavaCollections = kotlinCollectionsToJavaCollections;
        this.contravariantArgumentMode = contravariantArgumentMode;
        this.invariantArgumentMode = invariantArgumentMode;
        this.mapTypeAliases = mapTypeAliases;
    }
}
