// Stand-in for okio's blackhole sink (R8-renamed).
package un;

public class e_2 implements un.y_2 {
}
