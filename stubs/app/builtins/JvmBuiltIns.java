// Stand-in for kotlin-reflect's JvmBuiltIns (R8-renamed).
package app.builtins;

public class JvmBuiltIns {
    public Object getBuiltInsModule() { return null; }
}
