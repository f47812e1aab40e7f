// Stand-in for kotlin-reflect's RuntimeTypeMapper (R8-renamed).
package app.reflect;

public class SignatureMapper {
    public static app.names.Name mapSignature(app.descriptors.FunctionDescriptor function) { return new app.names.Name(""); }
}
