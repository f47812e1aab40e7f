// Stand-in for ExoPlayer's MediaDrmCallbackException (R8-renamed).
package qb;

public class z_2 extends java.io.IOException {
    /**
     * Drops all but cause; ExoPlayer keeps them as fields.
     */
    public z_2(yc.q_2 dataSpec, android.net.Uri uri, java.util.Map headers, long bytesLoaded, Throwable cause) { super(cause); }
}
