// Stand-in for kotlin-reflect's JvmType.Object (R8-renamed).
package jvmtypes;

public class JvmObjectType extends jvmtypes.JvmType {
    public JvmObjectType(String internalName) { this.descriptor = "L" + internalName + ";"; }
}
