// Stand-in for an R8 merged lambda group (kind 9: the preload banner helper's lazy map).
package datastore;

public class IndexedLambda implements kotlin.jvm.functions.Function0 {
    public Object owner;
    public int kind;
    public IndexedLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public Object invoke() { return new java.util.HashMap(); }
}
