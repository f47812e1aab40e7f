// Stand-in for kotlin-reflect's LazyWrappedType (R8-renamed).
package app.types;

public class LazyWrappedType {
    public kotlin.jvm.functions.Function0 computation;
}
