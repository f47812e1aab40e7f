// Stand-in for an R8 merged comparator group (kind 3: stats events by priority).
package sorting;

public class PriorityComparator implements java.util.Comparator {
    public Object owner;
    public int kind;
    public PriorityComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public int compare(Object first, Object second) { return 0; }
}
