// Stand-in for kotlin-reflect's ClassId (R8-renamed).
package names;

public class ClassId {
    public names.FqName fqName;
    public names.FqName asSingleFqName() { return fqName; }
}
