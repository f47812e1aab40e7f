// Stand-in for the Pangle network library's request URL (R8-renamed).
package k4;

public class j_2 {
    public String url;
    public java.net.URL toUrl() throws java.net.MalformedURLException { return new java.net.URL(url); }
}
