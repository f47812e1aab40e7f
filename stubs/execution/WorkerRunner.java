// Stand-in for WorkManager's WorkerWrapper, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package execution;

public class WorkerRunner {
    public static final String TAG = "WorkerWrapper";
    public futures.ResultFuture<Object> resultFuture = new futures.ResultFuture<>();
    public androidx.work.impl.model.WorkSpec workSpec;
    public androidx.work.ListenableWorker worker;
    public androidx.work.ListenableWorker.Result result;

    public void finishWork() {
    }
}
