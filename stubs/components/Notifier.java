// Stand-in for Firebase components' Deferred.DeferredHandler (R8-renamed).
package components;

public interface Notifier {
    void onComplete(components.ComponentProvider provider);
}
