// Stand-in for ExoPlayer's DataSourceInputStream (R8-renamed): reads nothing.
package yc;

public class o_2 extends java.io.InputStream {
    public yc.s0_2 source;
    public yc.q_2 spec;
    public o_2(yc.s0_2 source, yc.q_2 spec) {
        this.source = source;
        this.spec = spec;
    }
    /**
     * Always end of stream here; ExoPlayer's reads from the opened source.
     */
    public int read() { return -1; }
}
