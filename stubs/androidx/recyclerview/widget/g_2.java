// Stand-in for RecyclerView's BatchingListUpdateCallback under its R8 names (a inserted, b removed, c changed, d moved, e dispatchLastEvent); the real class does the work, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.recyclerview.widget;

public class g_2 extends BatchingListUpdateCallback {
    public g_2(ListUpdateCallback callback) {
        super(callback);
    }

    public void a(int position, int count) { onInserted(position, count); }
    public void b(int position, int count) { onRemoved(position, count); }
    public void c(int position, int count, Object payload) { onChanged(position, count, payload); }
    public void d(int fromPosition, int toPosition) { onMoved(fromPosition, toPosition); }
    public void e() { dispatchLastEvent(); }
}
