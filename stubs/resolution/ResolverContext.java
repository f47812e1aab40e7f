// Stand-in for kotlin-reflect's LazyJavaResolverContext (R8-renamed).
package resolution;

public class ResolverContext {
    public Object components;
    public Object typeResolver;
    public kotlin.Lazy defaultTypeQualifiers;
    public ResolverContext(lazyresolve.ResolverComponents components, lazyresolve.TypeParameterResolver typeResolver, kotlin.Lazy defaultTypeQualifiers) { this.components = components; this.typeResolver = typeResolver; this.defaultTypeQualifiers = defaultTypeQualifiers; }
}
