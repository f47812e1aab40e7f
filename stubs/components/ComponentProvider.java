// Stand-in for Firebase components' Provider (R8-renamed).
package components;

public interface ComponentProvider {
    Object get();
}
