// Stand-in for kotlin-reflect's JvmBuiltInClassDescriptorFactory (R8-renamed).
package app.builtins;

public class BuiltInClassFactory {
    public static Object CLASS_ID = new Object();
    public static app.names.Name CLASS_NAME = new app.names.Name("Cloneable");
    public app.builtins.ModuleDescriptor moduleDescriptor = new app.builtins.ModuleDescriptor();
    /**
     * Null here; kotlin-reflect returns the builtins package fragment.
     */
    public kotlin.jvm.functions.Function1 computeContainingDeclaration = module -> null;
}
