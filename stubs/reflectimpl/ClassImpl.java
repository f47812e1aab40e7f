// Stand-in for kotlin-reflect's KClassImpl (R8-renamed).
package reflectimpl;

public class ClassImpl implements reflectapi.Classifier {
    public descriptors.ClassDescriptor descriptor;
    public descriptors.ClassDescriptor getDescriptor() { return descriptor; }
}
