// Stand-in for the Pangle network response stream (R8-renamed).
package netcore;

public class ResponseStream extends java.io.InputStream {
    public int read() { return -1; }
}
