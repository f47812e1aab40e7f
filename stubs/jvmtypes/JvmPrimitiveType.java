// Stand-in for kotlin-reflect's JvmType.Primitive (R8-renamed).
package jvmtypes;

public class JvmPrimitiveType extends jvmtypes.JvmType {
    public JvmPrimitiveType(String descriptor) { this.descriptor = descriptor; }
}
