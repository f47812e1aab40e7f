// Stand-in for Guava's ToStringHelper.ValueHolder, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package nodes;

public class ValueNode {
    public Object value;
    public ValueNode next;

    public ValueNode(int kind) {
    }
}
