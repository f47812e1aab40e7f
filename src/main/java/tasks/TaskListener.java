package tasks;

/**
 * Told each time a task reports its progress.
 */
public interface TaskListener {

    /**
     * The state is passed as reported, and status 2 marks it done.
     */
    void onTaskUpdate(TaskState state);
}
