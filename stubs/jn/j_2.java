// Stand-in for OkHttp's FaultHidingSink (R8-renamed).
package jn;

public class j_2 implements un.y_2 {
    public un.b_2 sink;
    public t1.u_2 onException;
    public j_2(un.b_2 sink, t1.u_2 onException) {
        this.sink = sink;
        this.onException = onException;
    }
}
