// Stand-in for ExoPlayer's DataSpec (R8-renamed).
package yc;

public class q_2 {
    public android.net.Uri uri;
    public long uriPositionOffset;
    public int httpMethod;
    public byte[] httpBody;
    public java.util.Map httpRequestHeaders;
    public long position;
    public long length;
    public String key;
    public int flags;
    public Object customData;
    /**
     * Checks nothing; ExoPlayer's DataSpec rejects negative positions or zero length and copies
     * the headers.
     */
    public q_2(android.net.Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, java.util.Map httpRequestHeaders, long position, long length, String key, int flags, Object customData) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.customData = customData;
    }
    public yc.p_2 a() { yc.p_2 b = new yc.p_2(); b.a = uri; b.b = uriPositionOffset; b.c = httpMethod; b.d = httpBody; b.e = httpRequestHeaders; b.f = position; b.g = length; b.h = key; b.i = flags; b.j = customData; return b; }
}
