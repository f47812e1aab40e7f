// Stand-in for Glide's FactoryPools.Factory (R8-renamed).
package l8;

public interface PoolFactory {
    Object create();
}
