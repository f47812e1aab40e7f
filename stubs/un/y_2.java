// Stand-in for okio's Sink (R8-renamed).
package un;

public interface y_2 {
}
