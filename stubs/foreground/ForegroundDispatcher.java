// Stand-in for WorkManager's SystemForegroundDispatcher, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package foreground;

public class ForegroundDispatcher {
    public final Object lock = new Object();
    public WorkManagerRef workManager;
    public final java.util.Map<Object, androidx.work.impl.model.WorkSpec> trackedSpecs = new java.util.HashMap<>();
    public final java.util.Map<Object, Object> constraintJobs = new java.util.HashMap<>();
    public Object constraintsTracker;
    public Object taskExecutor;

    /** WorkManagerImpl: its Processor. */
    public static class WorkManagerRef {
        public Processor processor;
    }

    /** WorkManager's Processor: its lock and running wrappers. */
    public static class Processor {
        public final Object lock = new Object();

        /**
         * Always null, unlike WorkManager's Processor, which gives the running wrapper.
         */
        public execution.WorkerRunner getWorkerRunner(String workSpecId) {
            return null;
        }
    }
}
