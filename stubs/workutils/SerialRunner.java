// Stand-in for WorkManager's SerialExecutorImpl, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package workutils;

public class SerialRunner {
    public final Object lock = new Object();

    /**
     * Does nothing here; WorkManager's runs the next queued task.
     */
    public void scheduleNext() {
    }
}
