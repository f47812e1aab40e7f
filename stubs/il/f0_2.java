// Stand-in for a kotlin-reflect lambda (R8-renamed): the identity transform of a JVM type string.
package il;

public class f0_2 {
    public static kotlin.jvm.functions.Function1 d = value -> String.valueOf(value);
}
