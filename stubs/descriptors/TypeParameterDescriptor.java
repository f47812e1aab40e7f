// Stand-in for kotlin-reflect's TypeParameterDescriptor (R8-renamed).
package descriptors;

public interface TypeParameterDescriptor extends descriptors.DeclarationContainer {
}
