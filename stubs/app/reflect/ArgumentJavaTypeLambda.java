// Stand-in for an R8 merged kotlin-reflect lambda (the Java type of one KTypeImpl argument).
package app.reflect;

public class ArgumentJavaTypeLambda implements kotlin.jvm.functions.Function0 {
    public app.reflect.ReflectType owner;
    public int index;
    public kotlin.Lazy arguments;
    public ArgumentJavaTypeLambda(app.reflect.ReflectType owner, int index, kotlin.Lazy arguments) {
        this.owner = owner;
        this.index = index;
        this.arguments = arguments;
    }
    public Object invoke() { return null; }
}
