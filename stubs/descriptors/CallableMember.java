// Stand-in for kotlin-reflect's CallableDescriptor (R8-renamed).
package descriptors;

public interface CallableMember {
}
