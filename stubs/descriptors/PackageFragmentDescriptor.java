// Stand-in for kotlin-reflect's PackageFragmentDescriptor (R8-renamed).
package descriptors;

public interface PackageFragmentDescriptor extends descriptors.DeclarationContainer {
}
