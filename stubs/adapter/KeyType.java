// Stand-in for the key interface of an R8-renamed library cache key (origin not identified).
package adapter;

public interface KeyType {
}
