// Stand-in for OkHttp's DiskLruCache.Entry (R8-renamed: g current editor, f zombie, e readable,
// d dirty files).
package jn;

public class f_2 {
    public Object g;
    public boolean f;
    public boolean e;
    public java.util.List d = new java.util.ArrayList();
}
