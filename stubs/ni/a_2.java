// Stand-in for an R8-renamed linked task node: b is the next node.
package ni;

public class a_2 {
    public ni.a_2 b;

    /** finish(): this node is done; the chain goes on with b. */
    public void a() {
    }
}
