// Stand-in for the Pangle TNC GET request (R8-renamed).
package app.internal;

public class HttpRequestImpl implements app.net.HttpRequest {
    public Object url;
    public boolean includeHeaders;
    public HttpRequestImpl(Object url, boolean includeHeaders) {
        this.url = url;
        this.includeHeaders = includeHeaders;
    }
}
