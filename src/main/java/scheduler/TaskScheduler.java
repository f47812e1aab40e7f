/*
 * Creates one single-thread scheduled executor on first use and returns that same instance
 * afterwards, so every delayed task runs on one thread.
 */
package scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One shared single-thread scheduler for delayed tasks.
 */
public final class TaskScheduler {
    private static ScheduledExecutorService executor;

    /**
     * Synchronized so two threads calling this first cannot each create an executor.
     */
    public static synchronized ScheduledExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }
}
