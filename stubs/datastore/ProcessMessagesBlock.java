// Stand-in for DataStore SimpleActor's message-processing coroutine (R8-renamed SuspendLambda).
package datastore;

public class ProcessMessagesBlock implements kotlin.jvm.functions.Function2 {
    public Object actor;
    public Object continuation;
    public ProcessMessagesBlock(Object actor, Object continuation) {
        this.actor = actor;
        this.continuation = continuation;
    }
    /**
     * Returns Unit at once and reads no queued message, unlike DataStore's actor loop.
     */
    public Object invoke(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}
