// Stand-in for the Pangle TNC HTTP client interface (R8-renamed).
package app.net;

public interface HttpClient {
    app.net.HttpResult execute(app.net.HttpRequest request);
}
