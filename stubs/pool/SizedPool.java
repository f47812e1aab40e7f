// Stand-in for OkHttp's ConnectionPool (R8-renamed).
package pool;

public class SizedPool {
    public int size;
    public SizedPool(int size) {
        this.size = size;
    }
}
