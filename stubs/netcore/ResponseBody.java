// Stand-in for the Pangle network response body (R8-renamed).
package netcore;

public class ResponseBody {
    public netcore.ResponseStream stream;
    public long length;
    public long contentLength() { return length; }
    public void close() { }
}
