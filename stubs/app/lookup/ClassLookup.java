// Stand-in for kotlin-reflect's findNonGenericClassAcrossDependencies (R8-renamed).
package app.lookup;

public class ClassLookup {
    /**
     * Ignores every argument and returns a fresh holder, unlike the real lookup.
     */
    public static app.types.TypeHolder findNonGenericClass(Object module, Object classId, app.notfound.NotFoundClasses notFoundClasses) { return new app.types.TypeHolder(); }
}
