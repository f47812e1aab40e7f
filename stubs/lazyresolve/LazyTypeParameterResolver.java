// Stand-in for kotlin-reflect's LazyJavaTypeParameterResolver (R8-renamed).
package lazyresolve;

public class LazyTypeParameterResolver implements lazyresolve.TypeParameterResolver {
    public resolution.ResolverContext context;
    public descriptors.DeclarationContainer owner;
    public javamodel.TypeParameterOwner typeParameterOwner;
    public int index;
    public LazyTypeParameterResolver(resolution.ResolverContext context, descriptors.DeclarationContainer owner, javamodel.TypeParameterOwner typeParameterOwner, int index) {
        this.context = context;
        this.owner = owner;
        this.typeParameterOwner = typeParameterOwner;
        this.index = index;
    }
}
