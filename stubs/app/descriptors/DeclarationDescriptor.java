// Stand-in for kotlin-reflect's DeclarationDescriptor (R8-renamed).
package app.descriptors;

public interface DeclarationDescriptor {
}
