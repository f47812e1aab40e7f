// Stand-in for kotlin-reflect's ReflectProperties.LazyVal.
package app.metadata.loader;

/**
 * Only stores the initializer and never computes or caches a value, unlike LazyVal.
 */
public class LazyValue {
    public kotlin.jvm.functions.Function0 initializer;
    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }
}
