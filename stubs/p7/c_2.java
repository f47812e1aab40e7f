// Stand-in for an R8-renamed DiskLruCache (a completeEdit, i value count, c directory).
package p7;

public class c_2 {
    public int i = 1;
    public java.io.File c;
    /**
     * Does nothing here; DiskLruCache commits or discards the edit.
     */
    public static void a(p7.c_2 cache, app.diskcache.Editor editor, boolean success) { }
    public java.io.Writer k;
    public int m;
    public void v() { }
    public boolean j() { return false; }
    public void t() { }
}
