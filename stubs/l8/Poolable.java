// Stand-in for Glide's FactoryPools.Poolable (R8-renamed): its state verifier.
package l8;

public interface Poolable {
    l8.Verifier getVerifier();
}
