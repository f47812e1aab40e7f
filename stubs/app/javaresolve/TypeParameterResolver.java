// Stand-in for kotlin-reflect's TypeParameterResolver (R8-renamed).
package app.javaresolve;

public interface TypeParameterResolver {
}
