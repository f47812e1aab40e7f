// Stand-in for kotlin-reflect's ModuleDescriptor as the R8-merged lambdas read it.
package app.builtins;

public class ModuleDescriptor {
    public BuiltInsHolder getBuiltIns() { return new BuiltInsHolder(); }
    public static class BuiltInsHolder { public Object getAnyType() { return null; } public app.types.TypeHolder getBuiltInClassByFqName(Object fqName) { return new app.types.TypeHolder(); } }
}
