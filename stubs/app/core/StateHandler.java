// Stand-in for the Pangle TNC host state handler (R8-renamed).
package app.core;

public class StateHandler extends android.os.Handler {
    public Object owner;
    public int kind;
    public StateHandler(Object owner, android.os.Looper looper, int kind) { super(looper); this.owner = owner; this.kind = kind; }
}
