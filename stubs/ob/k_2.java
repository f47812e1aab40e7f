// Stand-in for an ExoPlayer merged event lambda (R8-renamed).
package ob;

public class k_2 implements Runnable {
    public Object dispatcher;
    public Object listener;
    public int kind;
    public k_2(Object dispatcher, Object listener, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
    }
    public void run() { }
}
