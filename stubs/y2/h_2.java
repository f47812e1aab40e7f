// Stand-in for an R8 merged lambda group (kind 1).
package y2;

public class h_2 {
    public Object owner;
    public int kind;
    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
