// Stand-in for an R8 merged kotlin-reflect lambda (kind 6: the JvmBuiltIns settings).
package app.reflect;

public class ReflectLambda implements kotlin.jvm.functions.Function0 {
    public Object owner;
    public int kind;
    public ReflectLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public Object invoke() { return null; }
}
