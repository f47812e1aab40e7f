// Stand-in for an okio file sink (R8-renamed).
package un;

public interface b_2 extends un.y_2 {
}
