// Stand-in for an R8-renamed type registry.
package app.registry;

public class TypeRegistry {
    public static Object resolve(app.registry.TypeRegistry registry, kotlin.reflect.KClass type) { return null; }
}
