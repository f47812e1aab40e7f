// Stand-in for an R8 merged kotlin-reflect lambda (the type arguments of a KTypeImpl).
package app.reflect;

public class ReflectTypeLambda implements kotlin.jvm.functions.Function0 {
    public app.reflect.ReflectType owner;
    public int kind;
    public ReflectTypeLambda(app.reflect.ReflectType owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public Object invoke() { return java.util.Collections.emptyList(); }
}
