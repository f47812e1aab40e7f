// Stand-in for WorkManager's WorkForegroundUpdater, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package workutils;

public class NotificationForegroundUpdater {
    public java.util.concurrent.Executor taskExecutor;
}
