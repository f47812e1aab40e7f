// Stand-in for ExoPlayer's DefaultHttpDataSource (R8-renamed).
package yc;

public class z_2 {
    public int connectTimeout;
    public int readTimeout;
    public boolean allowCrossProtocolRedirects;
    public String userAgent;
    public z_2(int connectTimeout, int readTimeout, boolean allowCrossProtocolRedirects, String userAgent) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.userAgent = userAgent;
    }
    /**
     * Always empty; ExoPlayer's returns the open connection's response headers.
     */
    public java.util.Map getResponseHeaders() { return java.util.Collections.emptyMap(); }
}
