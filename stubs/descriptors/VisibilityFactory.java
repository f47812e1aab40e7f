// Stand-in for kotlin-reflect's DescriptorVisibilities.toDescriptorVisibility (R8-renamed).
package descriptors;

public class VisibilityFactory {
    /**
     * Ignores its argument, unlike kotlin-reflect's mapping.
     */
    public static descriptors.MemberVisibility create(descriptors.AccessLevel visibility) { return new descriptors.MemberVisibility(); }
}
