// Stand-in for Crashlytics' CrashlyticsBackgroundWorker continuation (R8 merged lambda group, kind
// 14): runs the callable.
package async;

public class ContinuationAdapter implements com.google.android.gms.tasks.Continuation {
    public int kind;
    public Object owner;
    public java.util.concurrent.Callable callable;
    public ContinuationAdapter(int kind, Object owner, java.util.concurrent.Callable callable) {
        this.kind = kind;
        this.owner = owner;
        this.callable = callable;
    }
    public Object then(com.google.android.gms.tasks.Task task) throws Exception { return callable.call(); }
}
