// Stand-in for WorkManager's WorkForegroundUpdater update runnable, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package tasks;

public class MultiTaskRunnable implements Runnable {
    public MultiTaskRunnable(Object updater, Object future, java.util.UUID id, Object foregroundInfo, android.content.Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
