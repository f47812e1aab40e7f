package tasks;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Progress of one task: counts processed and total, its status (2 = done) and the lock its
 * waiters wait on.
 */
public class TaskState {

    public final AtomicLong processed = new AtomicLong();

    public final AtomicLong total = new AtomicLong();

    /**
     * 2 means done.
     */
    public final AtomicInteger status = new AtomicInteger();

    /**
     * Waiters synchronize on this object. The field is final, so the object is never replaced.
     */
    public final Object lock = new Object();
}
