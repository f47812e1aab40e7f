// Stand-in for kotlin-reflect's StorageManager (R8-renamed).
package app.storage;

public interface StorageManager {
}
