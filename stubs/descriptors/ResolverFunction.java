// Stand-in for kotlin-reflect NotFoundClasses' memoized lambdas (R8-renamed).
package descriptors;

public class ResolverFunction implements kotlin.jvm.functions.Function1 {
    public Object owner;
    public int kind;
    public ResolverFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    /**
     * Always returns null; kotlin-reflect's memoized lambdas build descriptors.
     */
    public Object invoke(Object request) { return null; }
}
