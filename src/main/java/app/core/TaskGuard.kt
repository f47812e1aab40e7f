package app.core

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs the tasks given to it one after another on executor: each runs wrapped in a
 * DispatchRunnable (kind 0), whose release() call then starts the next one.
 */
class TaskGuard(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(task: Runnable) {
        tasks.add(DispatchRunnable(0, this, task))
        // Starts a task only when none is active; otherwise it waits in the queue.
        if (active == null) release()
    }

    /** The current task has ended: starts the next queued one, if any. */
    @Synchronized
    fun release() {
        // With the queue empty active becomes null, so the next execute starts at once.
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
