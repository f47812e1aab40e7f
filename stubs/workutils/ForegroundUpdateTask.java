// Stand-in for WorkManager's WorkForegroundRunnable, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package workutils;

public class ForegroundUpdateTask {
    /**
     * WorkManager prefixes this tag with WM-; here it has none.
     */
    public static final String TAG = "WorkForegroundRunnable";
    public futures.ResultFuture<Object> future = new futures.ResultFuture<>();
    public androidx.work.impl.model.WorkSpec workSpec;
    public Object foregroundUpdater;
    public android.content.Context context;
    public androidx.work.ListenableWorker worker;
}
