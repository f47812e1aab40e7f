// Stand-in for kotlin-reflect's type mapping generic signature writer (R8-renamed).
package writers;

public interface GenericTypeWriter {
    void write(types.KotlinType type, Object jvmType, jvmtypes.TypeMappingMode mode);
}
