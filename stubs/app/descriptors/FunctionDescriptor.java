// Stand-in for kotlin-reflect's FunctionDescriptor (R8-renamed).
package app.descriptors;

public interface FunctionDescriptor extends app.descriptors.DeclarationDescriptor {
}
