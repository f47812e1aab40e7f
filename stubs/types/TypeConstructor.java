// Stand-in for kotlin-reflect's TypeConstructor (R8-renamed).
package types;

public interface TypeConstructor {
    java.util.List<descriptors.TypeParameterDescriptor> getParameters();
    Object getDeclarationDescriptor();
}
