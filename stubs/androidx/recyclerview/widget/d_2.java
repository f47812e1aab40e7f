// Stand-in for RecyclerView's AsyncListDiffer result runnable (g=differ, e=generation, d=newList, f=commitCallback), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package androidx.recyclerview.widget;

public class d_2 {
    public Differ g;
    public int e;
    public java.util.List d;
    public Runnable f;

    /** AsyncListDiffer's state: a=mUpdateCallback, e=mList, f=mReadOnlyList, g=mMaxScheduledGeneration; a(r)=onCurrentListChanged. */
    public static class Differ {
        public ListUpdateCallback a;
        public java.util.List e;
        public java.util.List f;
        public int g;

        /**
         * Runs only the callback here; AsyncListDiffer first tells its list listeners.
         */
        public void a(Runnable commitCallback) {
            if (commitCallback != null) commitCallback.run();
        }
    }
}
