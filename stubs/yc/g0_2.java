// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException (R8-renamed: e response
// code, f header fields).
package yc;

public class g0_2 extends java.io.IOException {
    public int e;
    public java.util.Map f;
}
