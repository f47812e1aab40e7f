// Stand-in for an R8-renamed pooled key/value item.
package pool;

public class PooledItem {
    public Object key;
    public Object value;
}
