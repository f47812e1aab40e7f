// Stand-in for an R8-renamed DiskLruCache entry (e readable, f current editor, d dirty files).
package p7;

public class b_2 {
    public boolean e;
    public app.diskcache.Editor f;
    public java.io.File[] d = new java.io.File[1];
}
