// Stand-in for the Pangle TNC config updater (R8-renamed): fetches nothing.
package app.tnc;

public class TncUpdater {
    public android.content.Context context;
    public int index;
    public boolean synchronous;
    public TncUpdater(android.content.Context context, int index) {
        this.context = context;
        this.index = index;
    }
    public void updateSynchronously() {
    }
    public void updateAsync() {
    }
}
