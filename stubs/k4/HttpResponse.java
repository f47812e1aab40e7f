// Stand-in for the Pangle network library's response (R8-renamed).
package k4;

public class HttpResponse {
    public int code;
    public Info info = new Info();
    public Headers headers = new Headers();
    public int getCode() { return code; }
    public Info getInfo() { return info; }
    public Headers getHeaders() { return headers; }
    public static class Info { public l4.ResponseMetrics metrics; }
    public static class Headers { public int size() { return 0; } public String name(int i) { return null; } public String value(int i) { return null; } }
}
