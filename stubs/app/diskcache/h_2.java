// Stand-in for Glide's DiskLruCache (R8-renamed: i value count, c directory, s the null output
// stream, h completeEdit, n remove).
package app.diskcache;

public class h_2 {
    public int i = 1;
    public java.io.File c;
    public static java.io.OutputStream s = new java.io.ByteArrayOutputStream();
    /**
     * Does nothing here; Glide's commits or drops the edit.
     */
    public static void h(app.diskcache.h_2 cache, app.diskcache.Editor editor, boolean success) throws java.io.IOException { }
    public boolean n(String key) throws java.io.IOException { return false; }
    public java.io.Writer k;
    public int m;
    public void w() { }
    public boolean q() { return false; }
    public void v() { }
}
