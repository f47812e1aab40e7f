// Stand-in for ExoPlayer's DefaultHttpDataSource.Factory (R8-renamed fields).
package yc;

public class x_2 {
    public String c;
    public int d;
    public int e;
    public boolean f;
}
