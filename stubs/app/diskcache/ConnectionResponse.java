// Stand-in for the Pangle TNC connection response wrapper (R8-renamed).
package app.diskcache;

public class ConnectionResponse {
    public java.net.HttpURLConnection connection;
    public ConnectionResponse(java.net.HttpURLConnection connection) {
        this.connection = connection;
    }
}
