/*
 * Groups the collaborators for delayed work, a Scheduler, a RunnableScheduler and a Clock, with a
 * map of runnables that starts empty.
 */
package app.work;

import androidx.work.Logger;

import java.util.HashMap;

import androidx.work.Clock;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

public final class DelayedWorkTracker
{

    public DelayedWorkTracker(Scheduler schedulers, RunnableScheduler launcher, Clock listener)
    {
        scheduler = schedulers;
        this.launcher = launcher;
        this.listener = listener;
        runnables = new HashMap();
    }

    /**
     * The log tag is built through WorkManager's Logger prefix helper.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final RunnableScheduler launcher;
    public final Clock listener;
    public final HashMap runnables;
}
