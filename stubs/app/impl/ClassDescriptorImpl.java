// Stand-in for kotlin-reflect's ClassDescriptorImpl (R8-renamed).
package app.impl;

public class ClassDescriptorImpl implements app.descriptors.ClassDescriptor {
    /**
     * Discards every argument; kotlin-reflect's ClassDescriptorImpl stores them.
     */
    public ClassDescriptorImpl(app.descriptors.DeclarationDescriptor containing, app.names.Name name, app.descriptors.Modality modality, int kind, java.util.List supertypes, app.storage.StorageManager storageManager) { }
    public void initialize(app.builtins.SyntheticMemberScope scope, java.util.Set<Object> constructors, Object primaryConstructor) { }
}
