// Stand-in for kotlin-reflect's no-op generic signature writer (R8-renamed).
package defaultwriters;

public class DefaultTypeWriters implements writers.GenericTypeWriter {
    public static defaultwriters.DefaultTypeWriters INSTANCE = new defaultwriters.DefaultTypeWriters();
    public void write(types.KotlinType type, Object jvmType, jvmtypes.TypeMappingMode mode) { }
}
