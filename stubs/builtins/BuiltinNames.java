// Stand-in for kotlin-reflect's StandardNames.FqNames (R8-renamed).
package builtins;

public class BuiltinNames {
    public static names.FqName KCLASS = new names.FqName("kotlin.reflect.KClass");
}
