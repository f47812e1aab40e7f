package pool;

/**
 * Creates a new object for a pool.
 */
public interface PoolFactory {
    /**
     * The result is typed as Object, so callers cast it to the type they pool.
     */
    Object createEmptyList();
}
