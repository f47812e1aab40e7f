// Stand-in for the Pangle SDK's token request handler callback (R8-renamed): sends nothing.
package app.handler;

public class RequestCallback implements android.os.Handler.Callback {
    public Object thread;
    public int kind;
    public RequestCallback(Object thread, int kind) {
        this.thread = thread;
        this.kind = kind;
    }
    public boolean handleMessage(android.os.Message message) { return true; }
}
