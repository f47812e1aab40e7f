// Stand-in for WorkManager's WorkConstraintsTrackerKt.listen, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package constraints;

public class ConstraintsListener {
    /**
     * Tracks nothing and gives null here, while WorkManager's listen starts collecting the
     * constraint states and returns a Job.
     */
    public static Object listen(Object tracker, androidx.work.impl.model.WorkSpec spec, Object dispatcher, Object listener) {
        return null;
    }
}
