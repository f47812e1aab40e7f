// Stand-in for kotlin-reflect's ClassDescriptor (R8-renamed members).
package descriptors;

public interface ClassDescriptor extends descriptors.DeclarationContainer {
    Object getContainingDeclaration();
    names.Name getName();
    types.TypeConstructor getTypeConstructor();
    descriptors.ClassDescriptor getOriginal();
    int getKindCode();
}
