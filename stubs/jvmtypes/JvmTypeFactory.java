// Stand-in for kotlin-reflect's JvmTypeFactoryImpl (R8-renamed).
package jvmtypes;

public class JvmTypeFactory implements jvmtypes.TypeMappingConfiguration {
    public static jvmtypes.JvmTypeFactory INSTANCE = new jvmtypes.JvmTypeFactory();
    /**
     * Stores it unparsed, unlike kotlin-reflect, which parses the descriptor.
     */
    public static Object createFromDescriptor(String descriptor) { jvmtypes.JvmType type = new jvmtypes.JvmType(); type.descriptor = descriptor; return type; }
    public static jvmtypes.JvmObjectType createObjectType(String internalName) { return new jvmtypes.JvmObjectType(internalName); }
    public static String toDescriptor(jvmtypes.JvmType type) { return type.descriptor; }
}
