// Stand-in for a Dagger Provider (R8-renamed).
package inject;

public interface ValueProvider {
    Object get();
}
