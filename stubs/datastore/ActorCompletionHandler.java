// Stand-in for DataStore SimpleActor's completion handler (R8-renamed lambda).
package datastore;

public class ActorCompletionHandler implements kotlin.jvm.functions.Function1 {
    public Object onComplete;
    public Object actor;
    public Object onUndelivered;
    public int kind;
    public ActorCompletionHandler(Object onComplete, Object actor, Object onUndelivered, int kind) {
        this.onComplete = onComplete;
        this.actor = actor;
        this.onUndelivered = onUndelivered;
        this.kind = kind;
    }
    /**
     * Ignores cause, while DataStore calls onComplete and then onUndelivered for each queued
     * message.
     */
    public Object invoke(Object cause) { return kotlin.Unit.INSTANCE; }
}
