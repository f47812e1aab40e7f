// Stand-in for kotlin-reflect's LazyJavaPackageScope (R8-renamed: its owner's package).
package app.javadescriptors;

public class PackageScope {
    public Owner ownerDescriptor = new Owner();
    public static class Owner { public Object fqName; }
}
