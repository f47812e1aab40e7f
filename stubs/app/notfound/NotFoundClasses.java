// Stand-in for kotlin-reflect's NotFoundClasses (R8-renamed).
package app.notfound;

public class NotFoundClasses {
    public app.storage.StorageManager storageManager;
    public Object module;
    public NotFoundClasses(app.storage.StorageManager storageManager, Object module) {
        this.storageManager = storageManager;
        this.module = module;
    }
}
