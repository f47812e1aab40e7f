// Stand-in for an R8-renamed ServiceConnection callback.
package app.binding;

public interface ServiceBinder {
    void onConnected(android.content.ComponentName name, android.os.IBinder binder);
}
