// Stand-in for androidx.core Pools.Pool (without type arguments), as the R8-merged ObjectHolder uses it.
package s0;

public interface Pool {
    Object acquire();
    boolean release(Object item);
}
