// Stand-in for the parsed query of the Pangle video cache proxy's request (R8-renamed).
package q3;

public class RequestExtra {
    public int flag;
    public String rawKey;
    public String key;
    public int rangeStart;
    public int rangeEnd;
    public java.util.List urls;
    public RequestExtra(int flag, String rawKey, String key, int rangeStart, int rangeEnd, java.util.List urls) {
        this.flag = flag;
        this.rawKey = rawKey;
        this.key = key;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.urls = urls;
    }
}
