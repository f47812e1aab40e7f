// Stand-in for the Pangle TNC HTTP request (R8-renamed).
package app.net;

public interface HttpRequest {
}
