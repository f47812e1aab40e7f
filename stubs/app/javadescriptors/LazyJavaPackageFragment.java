// Stand-in for kotlin-reflect's LazyJavaPackageFragment (R8-renamed).
package app.javadescriptors;

public class LazyJavaPackageFragment {
    public Object context;
    public app.javastructure.JavaPackage jPackage;
    public LazyJavaPackageFragment(Object context, app.javastructure.JavaPackage jPackage) {
        this.context = context;
        this.jPackage = jPackage;
    }
}
