// Stand-in for the Pangle stats named store base (R8-renamed): owner and store name.
package store;

public class NamedStore {
    public storage.StoreOwner owner;
    public String name;
    public NamedStore(storage.StoreOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
