// Stand-in for the Pangle network library's response (R8-renamed).
package app.http;

public class HttpResponse {
    public int statusCode;
    public int getStatusCode() { return statusCode; }
}
