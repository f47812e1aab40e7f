// Stand-in for kotlin-reflect's ClassDescriptor (R8-renamed).
package app.descriptors;

public interface ClassDescriptor extends app.descriptors.DeclarationDescriptor {
}
