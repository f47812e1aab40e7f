// Stand-in for a kotlinx.coroutines Channel as DataStore's SimpleActor uses it (trySend result
// unboxed).
package messaging;

public interface MessageChannel {
    Object trySend(Object element);
}
