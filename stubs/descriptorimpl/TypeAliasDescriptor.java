// Stand-in for kotlin-reflect's TypeAliasDescriptor (R8-renamed).
package descriptorimpl;

public class TypeAliasDescriptor implements descriptors.DeclarationContainer {
    public types.KotlinType expandedType;
    public types.KotlinType getExpandedType() { return expandedType; }
}
