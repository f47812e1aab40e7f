// Stand-in for the Pangle TNC HTTP result (R8-renamed).
package app.net;

public interface HttpResult {
}
