// Stand-in for kotlin-reflect's IntersectionTypeConstructor (R8-renamed).
package types;

public class IntersectionConstructor implements types.TypeConstructor {
    public types.KotlinType alternative;
    public java.util.Collection types = new java.util.ArrayList();
    public java.util.List<descriptors.TypeParameterDescriptor> getParameters() { return java.util.Collections.emptyList(); }
    public Object getDeclarationDescriptor() { return null; }
}
