// Stand-in for kotlin-reflect's CloneableClassScope (R8-renamed).
package app.builtins;

public class SyntheticMemberScope {
    public app.storage.StorageManager storageManager;
    public app.impl.ClassDescriptorImpl owner;
    public SyntheticMemberScope(app.storage.StorageManager storageManager, app.impl.ClassDescriptorImpl owner) {
        this.storageManager = storageManager;
        this.owner = owner;
    }
}
