// Stand-in for an R8 merged lambda group (kind 18: the OkHttp DiskLruCache editor's failure hook).
package t1;

public class u_2 {
    public int kind;
    public Object owner;
    public Object target;
    public u_2(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
