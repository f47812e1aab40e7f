// Stand-in for kotlin-reflect's JavaResolverComponents (R8-renamed fields).
package app.javaresolve;

public class ResolverComponents {
    public Object storageManager;
    public Object finder;
    public Object kotlinClassFinder;
    public Object deserializedDescriptorResolver;
    public Object signaturePropagator;
    public Object errorReporter;
    public Object propertyInitializerEvaluator;
    public Object samConversionResolver;
    public Object sourceElementFactory;
    public Object moduleClassResolver;
    public Object packagePartProvider;
    public Object supertypeLoopChecker;
    public Object lookupTracker;
    public Object module;
    public Object reflectionTypes;
    public QualifierResolver annotationTypeQualifierResolver = new QualifierResolver();
    public Object signatureEnhancement;
    public Object javaClassesTracker;
    public Object settings;
    public Object kotlinTypeChecker;
    public Object typeEnhancementState;
    public Object javaModuleResolver;
    public ResolverComponents() {
    }
    /**
     * Keeps only storageManager, finder, annotationTypeQualifierResolver and module;
     * kotlin-reflect's JavaResolverComponents stores every argument.
     */
    public ResolverComponents(Object storageManager, Object finder, Object kotlinClassFinder, Object deserializedDescriptorResolver, Object signaturePropagator, Object errorReporter, Object propertyInitializerEvaluator, Object samConversionResolver, Object sourceElementFactory, Object moduleClassResolver, Object packagePartProvider, Object supertypeLoopChecker, Object lookupTracker, Object module, Object reflectionTypes, QualifierResolver annotationTypeQualifierResolver, Object signatureEnhancement, Object javaClassesTracker, Object settings, Object kotlinTypeChecker, Object typeEnhancementState, Object javaModuleResolver) { this.storageManager = storageManager; this.finder = finder; this.annotationTypeQualifierResolver = annotationTypeQualifierResolver; this.module = module; }
    /**
     * Returns defaults as given and ignores the annotations, from which kotlin-reflect reads
     * default qualifiers to merge in.
     */
    public static class QualifierResolver { public Object mergeDefaultQualifiers(app.qualifiers.DefaultQualifiers defaults, Object annotations) { return defaults; } }
}
