// Stand-in for kotlin-reflect's FqName (R8-renamed).
package names;

public class FqName {
    public String name;
    public FqName(String name) {
        this.name = name;
    }
    public boolean isRoot() { return name.isEmpty(); }
    public String asString() { return name; }
    @Override public boolean equals(Object other) { return other instanceof FqName && ((FqName) other).name.equals(name); }
    @Override public int hashCode() { return name.hashCode(); }
}
