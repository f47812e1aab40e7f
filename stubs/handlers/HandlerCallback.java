// Stand-in for an R8 merged Handler.Callback group (kind 3).
package handlers;

public class HandlerCallback implements android.os.Handler.Callback {
    public Object owner;
    public int kind;
    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public boolean handleMessage(android.os.Message message) { return false; }
}
