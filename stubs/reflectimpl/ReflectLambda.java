// Stand-in for an R8 merged kotlin-reflect lambda group (kind 4).
package reflectimpl;

public class ReflectLambda implements kotlin.jvm.functions.Function0 {
    public java.util.Map values;
    public int kind;
    public ReflectLambda(java.util.Map values, int kind) {
        this.values = values;
        this.kind = kind;
    }
    public Object invoke() { return values; }
}
