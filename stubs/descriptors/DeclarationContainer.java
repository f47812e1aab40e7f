// Stand-in for kotlin-reflect's DeclarationDescriptor (R8-renamed).
package descriptors;

public interface DeclarationContainer {
}
