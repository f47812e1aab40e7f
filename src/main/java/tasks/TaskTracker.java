package tasks;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Adds up the progress of several tasks and reports it to its listener.
 */
public class TaskTracker {

    /** Told of a snapshot of the summed progress, with an error or null. */
    public interface Listener {
        void onUpdate(TaskState snapshot, Exception error);
    }

    public final AtomicLong processed = new AtomicLong();

    public final AtomicLong total = new AtomicLong();

    /**
     * The field is public and not final, so the listener can be replaced after construction.
     */
    public Listener listener;

    public TaskTracker(Listener listener) {
        this.listener = listener;
    }

    /** The summed counts as they are now. */
    public TaskState snapshot() {
        // Each counter is read separately, so processed and total may come from different moments
        // while updates run.
        TaskState state = new TaskState();
        state.processed.set(processed.get());
        state.total.set(total.get());
        // A snapshot is always marked done, whatever state the tracked tasks are in.
        state.status.set(2);
        return state;
    }
}
