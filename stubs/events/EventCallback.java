// Stand-in for an R8-renamed event callback.
package events;

public interface EventCallback {
}
