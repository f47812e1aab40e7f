// Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal.
package app.metadata.loader;

/**
 * Only stores its arguments; nothing is computed or held softly, unlike LazySoftVal.
 */
public class SoftLazyValue {
    public Object initialValue;
    public kotlin.jvm.functions.Function0 initializer;
    public SoftLazyValue(Object initialValue, kotlin.jvm.functions.Function0 initializer) {
        this.initialValue = initialValue;
        this.initializer = initializer;
    }
}
