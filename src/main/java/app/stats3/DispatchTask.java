/*
 * Runnable task that defers one EventLogger.sendStats call, carrying the logger, request and index
 * captured at construction.
 */
package app.stats3;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import tasks.Task2;

public final class DispatchTask extends Task2 {

    public final k_2 request;

    public final EventLogger eventLogger;

    /**
     * Passed through unchanged and reported as sdk_event_index in the stats JSON.
     */
    public final long index;

    public DispatchTask(EventLogger eventLogger, k_2 request, long index) {
        this.eventLogger = eventLogger;
        this.request = request;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Does nothing if the request is null or the logger has no log thread, because sendStats
        // checks both.
        this.eventLogger.sendStats(this.request, this.index);
    }
}
