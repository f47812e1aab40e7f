// Stand-in for the Pangle stats store owner (R8-renamed).
package storage;

public interface StoreOwner {
}
