// Stand-in for an R8 merged kotlin-reflect lambda group (kinds 5, 12, 13).
package app.lambdas;

public class LambdaHolder implements kotlin.jvm.functions.Function0 {
    public int kind;
    public Object first;
    public Object second;
    public LambdaHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    public Object invoke() { return null; }
}
