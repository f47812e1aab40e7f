// Stand-in for kotlin-reflect's KFunctionImpl (R8-renamed: its container and JVM signature).
package app.reflect;

public class ReflectFunction {
    public Container container = new Container();
    public String signature;
    /**
     * Always empty; KFunctionImpl's container returns matching members.
     */
    public static class Container { public java.util.Collection getConstructorDescriptors() { return java.util.Collections.emptyList(); } public java.util.Collection getFunctions(app.names.Name name) { return java.util.Collections.emptyList(); } }
}
