package app.work;

import androidx.work.Logger;

import java.util.HashMap;

import events.WorkListener;
import scheduling.WorkLauncher;
import scheduling.WorkScheduler;

/**
 * Holds the scheduler, launcher and listener for delayed work, plus a map of runnables that starts
 * empty.
 */
public final class DelayedWorkTracker
{

    public DelayedWorkTracker(WorkScheduler schedulers, WorkLauncher launcher, WorkListener listener)
    {
        scheduler = schedulers;
        this.launcher = launcher;
        this.listener = listener;
        runnables = new HashMap();
    }

    /**
     * Log tag built with the WorkManager logger prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final WorkLauncher launcher;
    public final WorkListener listener;
    public final HashMap runnables;
}
