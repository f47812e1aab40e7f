// Stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider (R8-renamed).
package app.javaresolve;

public class PackageFragmentProvider {
    public Object context;
}
