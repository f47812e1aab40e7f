// Stand-in for RecyclerView's DiffUtil.DiffResult (a=mDiagonals, b/c=old/new item statuses, d=callback, e/f=old/new list sizes; a(...)=getPostponedItem), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.recyclerview.widget;

public class s_2 {
    public java.util.List a;
    public int[] b;
    public int[] c;
    public Callback d;
    public int e;
    public int f;

    /** DiffUtil.Callback: g = getChangePayload. */
    public static class Callback {
        public Object g(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    /** Takes the postponed update at the position out, shifting the ones after it. */
    public static t_2 a(java.util.Collection<t_2> postponedUpdates, int posInList, boolean removal) {
        t_2 postponedUpdate = null;
        java.util.Iterator<t_2> it = postponedUpdates.iterator();
        while (it.hasNext()) {
            t_2 update = it.next();
            if (update.a == posInList && update.c == removal) {
                postponedUpdate = update;
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            t_2 update = it.next();
            if (removal) update.b--; else update.b++;
        }
        return postponedUpdate;
    }
}
