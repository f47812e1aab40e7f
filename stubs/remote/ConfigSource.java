// Stand-in for Firebase Remote Config's realtime config source (R8-renamed).
package remote;

public interface ConfigSource {
}
