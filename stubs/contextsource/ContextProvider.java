// Stand-in for a Dagger Context provider (R8-renamed).
package contextsource;

public interface ContextProvider {
    Object get();
}
