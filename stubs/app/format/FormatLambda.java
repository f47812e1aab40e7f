// Stand-in for an R8 merged kotlinx.serialization builder lambda.
package app.format;

public class FormatLambda implements kotlin.jvm.functions.Function1 {
    public app.enums.EnumFormat serializer;
    public int kind;
    public FormatLambda(app.enums.EnumFormat serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }
    public Object invoke(Object builder) { return kotlin.Unit.INSTANCE; }
}
