// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl (R8-renamed).
package descriptorimpl;

public class PackageFragmentImpl implements descriptors.PackageFragmentDescriptor {
    public names.FqName fqName;
}
