// Stand-in for the Pangle TNC HTTP result (R8-renamed).
package app.internal;

public class HttpResponseImpl implements app.net.HttpResult {
    public int statusCode;
    public byte[] body;
    public String status;
    public java.util.HashMap headers;
    public HttpResponseImpl(int statusCode, byte[] body, String status, java.util.HashMap headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.status = status;
        this.headers = headers;
    }
}
