// Stand-in for RecyclerView's DiffUtil.Diagonal (a=x, b=y, c=size), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.recyclerview.widget;

public class r_2 {
    public int a;
    public int b;
    public int c;
}
