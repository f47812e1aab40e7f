// Stand-in for kotlin-reflect's JvmType (R8-renamed: the primitive constants).
package jvmtypes;

public class JvmType {
    public static jvmtypes.JvmPrimitiveType BOOLEAN = new jvmtypes.JvmPrimitiveType("Z");
    public static jvmtypes.JvmPrimitiveType CHAR = new jvmtypes.JvmPrimitiveType("C");
    public static jvmtypes.JvmPrimitiveType BYTE = new jvmtypes.JvmPrimitiveType("B");
    public static jvmtypes.JvmPrimitiveType SHORT = new jvmtypes.JvmPrimitiveType("S");
    public static jvmtypes.JvmPrimitiveType INT = new jvmtypes.JvmPrimitiveType("I");
    public static jvmtypes.JvmPrimitiveType FLOAT = new jvmtypes.JvmPrimitiveType("F");
    public static jvmtypes.JvmPrimitiveType LONG = new jvmtypes.JvmPrimitiveType("J");
    public static jvmtypes.JvmPrimitiveType DOUBLE = new jvmtypes.JvmPrimitiveType("D");
    public String descriptor;
}
