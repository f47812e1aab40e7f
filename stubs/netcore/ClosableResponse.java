// Stand-in for the Pangle network response close (R8-renamed).
package netcore;

public interface ClosableResponse {
    void close();
}
