// Stand-in for kotlin-reflect's LockBasedStorageManager (R8-renamed).
package storage;

public interface StorageManagerLocks extends storage.StorageManager {
    Object createMemoizedFunction(kotlin.jvm.functions.Function1 compute);
}
