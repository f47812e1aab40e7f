// Stand-in for Guava's MoreObjects.ToStringHelper, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package text;

public class ToStringBuilder {
    private final String className;
    public Object tail;
    private final nodes.ValueNode head = new nodes.ValueNode(0);

    public ToStringBuilder(String className, int unused) {
        this.className = className;
        this.tail = head;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (nodes.ValueNode node = head.next; node != null; node = node.next) {
            builder.append(separator).append(node.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
