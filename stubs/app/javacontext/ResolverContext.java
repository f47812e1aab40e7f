// Stand-in for kotlin-reflect's LazyJavaResolverContext (R8-renamed).
package app.javacontext;

public class ResolverContext {
    public Object components;
    public Object typeParameterResolver;
    public Object delegateForDefaultTypeQualifiers;
    public Object defaultTypeQualifiers;
    public ResolverContext(app.javaresolve.ResolverComponents components, app.javaresolve.TypeParameterResolver typeParameterResolver, kotlin.Lazy defaultTypeQualifiers) { this.components = components; this.typeParameterResolver = typeParameterResolver; this.delegateForDefaultTypeQualifiers = defaultTypeQualifiers; this.defaultTypeQualifiers = defaultTypeQualifiers; }
    /**
     * A fresh ModuleDescriptor each call; kotlin-reflect returns components.module.
     */
    public app.builtins.ModuleDescriptor getModule() { return new app.builtins.ModuleDescriptor(); }
}
