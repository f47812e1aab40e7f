// Stand-in for an R8-renamed sized pool of cache keys.
package pools;

public class SizedPool {
    public int size;
    public SizedPool(int size) {
        this.size = size;
    }
}
