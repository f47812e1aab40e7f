// Stand-in for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable (not public): hands
// one lifecycle event to the registry, once.
package androidx.lifecycle;

public class z0_2 implements Runnable {
    public androidx.lifecycle.LifecycleRegistry registry;
    public androidx.lifecycle.Lifecycle.Event event;
    public boolean wasExecuted;
    public z0_2(androidx.lifecycle.LifecycleRegistry registry, androidx.lifecycle.Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }
    public void run() { if (!wasExecuted) { registry.handleLifecycleEvent(event); wasExecuted = true; } }
}
