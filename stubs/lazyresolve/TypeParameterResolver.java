// Stand-in for kotlin-reflect's TypeParameterResolver (R8-renamed).
package lazyresolve;

public interface TypeParameterResolver {
}
