// Stand-in for a Glide FactoryPools pool (R8-renamed: f acquire, e release).
package s0;

public class d_2 {
    public kotlin.jvm.functions.Function0 factory;
    public d_2(kotlin.jvm.functions.Function0 factory) {
        this.factory = factory;
    }
    public Object f() { return factory.invoke(); }
    /**
     * Drops the item, so f() always builds a new one, while Glide's pool keeps it for reuse.
     */
    public void e(Object item) { }
}
