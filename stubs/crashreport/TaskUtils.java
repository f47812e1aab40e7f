// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (R8-renamed).
package crashreport;

public class TaskUtils {
    /**
     * Never waits: an incomplete task gives null.
     */
    public static Object awaitTask(com.google.android.gms.tasks.Task task) throws InterruptedException, java.util.concurrent.TimeoutException { return task.isComplete() ? task.getResult() : null; }
}
