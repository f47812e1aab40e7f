// Stand-in for the Pangle network library's Request.Builder (R8-renamed fields).
package app.dispatch;

public class RequestBuilder {
    public Object url;
    public Object method;
    public Object headers;
    public Object tag;
    public Object config;
    public Object body;
    public Object target;
    public Object extras;
}
