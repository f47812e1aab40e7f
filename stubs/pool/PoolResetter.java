// Stand-in for Glide's FactoryPools.Resetter (R8-renamed).
package pool;

public interface PoolResetter {
    void reset(Object item);
}
