// Stand-in for RecyclerView's DiffUtil.PostponedUpdate (a=posInOwnerList, b=currentPos, c=removal), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.recyclerview.widget;

public class t_2 {
    public int a;
    public int b;
    public boolean c;

    public t_2(int posInOwnerList, int currentPos, boolean removal) {
        a = posInOwnerList;
        b = currentPos;
        c = removal;
    }
}
