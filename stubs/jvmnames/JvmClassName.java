// Stand-in for kotlin-reflect's JvmClassName (R8-renamed).
package jvmnames;

public class JvmClassName {
    public String internalName;
    public JvmClassName(String internalName) {
        this.internalName = internalName;
    }
    /**
     * Nested classes get '/', where kotlin-reflect uses '$'.
     */
    public static JvmClassName byClassId(names.ClassId classId) { return new JvmClassName(String.valueOf(classId).replace('.', '/')); }
    public String getInternalName() { return internalName; }
}
