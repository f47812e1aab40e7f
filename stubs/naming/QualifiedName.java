// Stand-in for kotlin-reflect's FqName (R8-renamed).
package naming;

public class QualifiedName {
    public static naming.QualifiedName ROOT = new naming.QualifiedName("");
    public String name;
    public QualifiedName(String name) {
        this.name = name;
    }
    public boolean isRoot() { return name.isEmpty(); }
    public String asString() { return name; }
    @Override public boolean equals(Object other) { return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name); }
    @Override public int hashCode() { return name.hashCode(); }
}
