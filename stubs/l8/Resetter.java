// Stand-in for Glide's FactoryPools.Resetter (R8-renamed).
package l8;

public interface Resetter {
    void reset(Object item);
}
