// Stand-in for kotlin-reflect's DescriptorVisibility (R8-renamed).
package descriptors;

public class MemberVisibility {
}
