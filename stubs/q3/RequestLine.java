// Stand-in for the request line of the Pangle video cache proxy's request (R8-renamed).
package q3;

public class RequestLine {
    public String method;
    public String path;
    public String version;
    public RequestLine(String method, String path, String version) {
        this.method = method;
        this.path = path;
        this.version = version;
    }
}
