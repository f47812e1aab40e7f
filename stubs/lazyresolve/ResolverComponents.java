// Stand-in for kotlin-reflect's JavaResolverComponents (R8-renamed).
package lazyresolve;

public class ResolverComponents {
}
