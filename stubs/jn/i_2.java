// Stand-in for OkHttp's DiskLruCache (R8-renamed: b completeEdit, p closed, f value count, c file
// system).
package jn;

public class i_2 {
    public boolean p;
    public int f = 2;
    public Object c;
    /**
     * Does nothing; OkHttp's completeEdit commits or discards the entry.
     */
    public void b(app.diskcache.Editor editor, boolean success) { }
}
