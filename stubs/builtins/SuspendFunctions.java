// Stand-in for kotlin-reflect's suspend function helpers (R8-renamed: the Continuation class).
package builtins;

public class SuspendFunctions {
    public static descriptors.ClassDescriptor continuationClass;
}
