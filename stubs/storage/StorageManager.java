// Stand-in for kotlin-reflect's StorageManager (R8-renamed).
package storage;

public interface StorageManager {
}
