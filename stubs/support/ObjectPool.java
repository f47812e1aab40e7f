// Stand-in for ConstraintLayout solver's Pools.SimplePool (R8-renamed).
package support;

public class ObjectPool {
    public int size;
    public int kind;
    public ObjectPool(int size, int kind) {
        this.size = size;
        this.kind = kind;
    }
}
