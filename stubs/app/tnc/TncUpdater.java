// Stand-in for the Pangle TNC config updater (R8-renamed): fetches nothing.
package app.tnc;

public class TncUpdater {
    public android.content.Context context;
    public int index;
    public boolean synchronous;
    /** Where AppUtils.saveConfig stores the fetched TNC config; null while nothing is fetched. */
    public ConfigStore configStore;
    public static class ConfigStore {
        public void saveData(android.content.Context context, java.util.Map<String, String> data) {
        }
    }
    public TncUpdater(android.content.Context context, int index) {
        this.context = context;
        this.index = index;
    }
    public void updateSynchronously() {
    }
    public void updateAsync() {
    }
}
