// Stand-in for kotlin-reflect's TypeAttributes (R8-renamed).
package types;

public class TypeAttributes {
    public static types.TypeAttributes EMPTY = new types.TypeAttributes();
}
