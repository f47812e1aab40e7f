/*
 * Gathers SDK telemetry in one static Counters object shared by all code that records stats, and
 * turns a snapshot of it into a single JSON stats event. DispatchTask drives sendStats, which
 * reads every counter, derives several averages, hands the wrapped event to the current
 * LogWriterThread and then zeroes the counters, so each report covers only the interval since the
 * last one. startLogThread and quitLogThread create and stop that thread under the instance lock,
 * and each new thread is given the priority queue held here. The static instance supplies the
 * queue size that is reported.
 */
package app.stats3;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import app.ads2.AdHelper;
import logwriter.LogWriterThread;

import org.json.JSONObject;

import sdk.LogSwitch;
import sdk.SdkManager;

import sorting.PriorityComparator;


public final class EventLogger {

    /**
     * Shared instance; sendStats reads queue_size from this object's queue whichever instance it
     * runs on.
     */
    public static final EventLogger instance = new EventLogger();

    /**
     * Single set of counters for the whole process; every field is created in the static block, so
     * none is null when sendStats reads it.
     */
    public static final Counters counters;

    /**
     * Taken once when the class is initialised and reported as app_start_time in every stats
     * event.
     */
    public static final long startTime;

    /**
     * Reported as app_first_time; the static block sets it to 0 and nothing shown changes it.
     */
    public static long firstStartTime;

    /**
     * Handed to each LogWriterThread that startLogThread creates, so a restarted thread works on
     * the same queue and any entries still waiting in it.
     */
    public final PriorityBlockingQueue queue = new PriorityBlockingQueue(8, new PriorityComparator(this, 3));

    public volatile boolean started = false;

    public volatile boolean initialized = false;

    /**
     * Null until startLogThread succeeds and set back to null by quitLogThread; volatile so
     * sendStats sees the latest thread without holding the lock.
     */
    public volatile LogWriterThread logThread;

    /**
     * Only used by quitLogThread, which removes all of its pending callbacks and messages before
     * the thread is stopped.
     */
    public volatile Handler handler;

    static {
        // Each counter starts at zero; the field-by-field setup must cover every field sendStats
        // reads or resets, or those calls would fail on a null counter.
        Counters stats = new Counters();
        stats.createSaveCostTotal = new AtomicLong(0L);
        stats.saveSuccessCount = new AtomicLong(0L);
        stats.saveUploadCostTotal = new AtomicLong(0L);
        stats.willSendCount = new AtomicLong(0L);
        stats.allDeleteCount = new AtomicLong(0L);
        stats.successDeleteCount = new AtomicLong(0L);
        stats.invalidDeleteCount = new AtomicLong(0L);
        stats.sendFailCount = new AtomicLong(0L);
        stats.willSaveCount = new AtomicLong(0L);
        stats.didSendCount = new AtomicLong(0L);
        stats.sendSuccessValidCount = new AtomicLong(0L);
        stats.sdkSendSuccessCount = new AtomicLong(0L);
        stats.sendSuccessInvalidCount = new AtomicLong(0L);
        stats.requestCount = new AtomicLong(0L);
        stats.requestSuccessCount = new AtomicLong(0L);
        stats.requestFailCount = new AtomicLong(0L);
        stats.successRequestCostTotal = new AtomicLong(0L);
        stats.failRequestCostTotal = new AtomicLong(0L);
        stats.beforeSaveCount = new AtomicLong(0L);
        stats.blockOutTimes = new AtomicLong(0L);
        stats.tmCount = new AtomicLong(0L);
        stats.successTm = new AtomicLong(0L);
        stats.queueTimeoutTm = new AtomicLong(0L);
        stats.afterUploadTm = new AtomicLong(0L);
        stats.netRetryTm = new AtomicLong(0L);
        stats.initTm = new AtomicLong(0L);
        stats.quitTm = new AtomicLong(0L);
        stats.memoryAvailableCount = new AtomicLong(0L);
        stats.dbAvailableCount = new AtomicLong(0L);
        stats.highTimes = new AtomicLong(0L);
        stats.adeventTimes = new AtomicLong(0L);
        stats.statsTimes = new AtomicLong(0L);
        stats.batchTimes = new AtomicLong(0L);
        stats.highCounts = new AtomicLong(0L);
        stats.adeventCounts = new AtomicLong(0L);
        stats.statsCounts = new AtomicLong(0L);
        stats.batchCounts = new AtomicLong(0L);
        stats.highMCounts = new AtomicLong(0L);
        stats.adeventMCounts = new AtomicLong(0L);
        stats.statsMCounts = new AtomicLong(0L);
        stats.batchMCounts = new AtomicLong(0L);
        stats.highDbAvi = new AtomicLong(0L);
        stats.adeventDbAvi = new AtomicLong(0L);
        stats.statsDbAvi = new AtomicLong(0L);
        stats.batchDbAvi = new AtomicLong(0L);
        stats.stopCounts = new AtomicLong(0L);
        stats.checkReturn = new AtomicLong(0L);
        stats.checkResult = new AtomicLong(0L);
        stats.dispatchEventCount = new AtomicLong(0L);
        stats.timeOutCount = new AtomicLong(0L);
        stats.serverNetError = new AtomicLong(0L);
        stats.messageCount = new AtomicLong(0L);
        stats.afterCount = new AtomicLong(0L);
        stats.afterInitCount = new AtomicLong(0L);
        stats.dispatchInitCount = new AtomicLong(0L);
        stats.notifyInitCount = new AtomicLong(0L);
        stats.runFalseCount = new AtomicLong(0L);
        stats.allAfterCount = new AtomicLong(0L);
        stats.enterCount = new AtomicLong(0L);
        counters = stats;
        // created but never kept
        new AtomicLong(0L);
        new AtomicLong(0L);
        // Wall-clock milliseconds at class initialisation, not at construction of any instance.
        startTime = System.currentTimeMillis();
        firstStartTime = 0L;
    }

    public EventLogger() {
    }

    /**
     * Builds a flat JSON snapshot of all counters, wraps it with eventRequest.a, queues it on the
     * log thread and then resets the counters. If the request is null or no log thread exists,
     * nothing is sent and nothing is reset, so the counts keep growing until a later call
     * succeeds.
     */
    public final void sendStats(k_2 eventRequest, long index) {
        LogWriterThread logWriterThread;
        // The volatile field is read once into a local, so a quitLogThread that nulls it midway
        // cannot cause addEvent to be called on null.
        if (eventRequest != null && (logWriterThread = this.logThread) != null) {
            Counters stats = counters;
            JSONObject obj = new JSONObject();
            try {
                long saveSuccess = stats.saveSuccessCount.get();
                // Each average swaps a zero divisor for 1 to avoid division by zero: 500 ms total
                // over 4 saves gives 125.0, while 0 saves reports the raw total.
                obj.put("create_save_cost_ts_avg", (stats.createSaveCostTotal.get() * 1.0f) / (saveSuccess != 0 ? saveSuccess : 1L));
                obj.put("save_success_count", saveSuccess);
                long willSend = stats.willSendCount.get();
                obj.put("save_upload_cost_ts_avg", (stats.saveUploadCostTotal.get() * 1.0f) / (willSend != 0 ? willSend : 1L));
                obj.put("will_send_count", willSend);
                obj.put("sdk_event_index", index);
                obj.put("sdk_send_success_count", stats.sdkSendSuccessCount.get());
                obj.put("all_delete_count", stats.allDeleteCount.get());
                obj.put("success_delete_count", stats.successDeleteCount.get());
                obj.put("invalid_delete_count", stats.invalidDeleteCount.get());
                obj.put("will_save_count", stats.willSaveCount.get());
                obj.put("did_send_count", stats.didSendCount.get());
                obj.put("send_success_valid_count", stats.sendSuccessValidCount.get());
                long sendFail = stats.sendFailCount.get();
                obj.put("send_success_invalid_count", stats.sendSuccessInvalidCount.get());
                obj.put("send_fail_count", sendFail);
                obj.put("before_save_count", stats.beforeSaveCount.get());
                obj.put("block_out_times", stats.blockOutTimes.get());
                obj.put("tm_count", stats.tmCount.get());
                obj.put("success_tm", stats.successTm.get());
                obj.put("queue_timeout_tm", stats.queueTimeoutTm.get());
                obj.put("after_upload_tm", stats.afterUploadTm.get());
                obj.put("net_retry_tm", stats.netRetryTm.get());
                obj.put("init_tm", stats.initTm.get());
                obj.put("quit_tm", stats.quitTm.get());
                long requestSuccess = stats.requestSuccessCount.get();
                long requestFail = stats.requestFailCount.get();
                // Success and failure costs are averaged over their own counts, e.g.
                // successRequestCostTotal 900 with 3 successes gives 300.0.
                obj.put("success_request_cost_ts_avg", (stats.successRequestCostTotal.get() * 1.0f) / (requestSuccess != 0 ? requestSuccess : 1L));
                obj.put("fail_request_cost_ts_avg", (stats.failRequestCostTotal.get() * 1.0f) / (requestFail != 0 ? requestFail : 1L));
                obj.put("request_count", stats.requestCount.get());
                obj.put("request_success_count", requestSuccess);
                obj.put("request_fail_count", requestFail);
                obj.put("is_multi_process", SdkManager.getInstance().isMultiProcess);
                obj.put("stop_counts", stats.stopCounts.get());
                obj.put("check_return", stats.checkReturn.get());
                obj.put("check_result", stats.checkResult.get());
                obj.put("dispatch_event_count", stats.dispatchEventCount.get());
                obj.put("time_out_count", stats.timeOutCount.get());
                obj.put("server_net_error", stats.serverNetError.get());
                obj.put("message_count", stats.messageCount.get());
                obj.put("after_count", stats.afterCount.get());
                // Uses the singleton's queue rather than this.queue; the two are the same only
                // when this is the instance.
                obj.put("queue_size", instance.queue.size());
                obj.put("after_init_count", stats.afterInitCount.get());
                obj.put("dispatch_init_count", stats.dispatchInitCount.get());
                obj.put("notify_init_count", stats.notifyInitCount.get());
                obj.put("run_false_count", stats.runFalseCount.get());
                obj.put("all_after_count", stats.allAfterCount.get());
                obj.put("app_start_time", startTime);
                obj.put("app_first_time", firstStartTime);
                obj.put("enter_count", stats.enterCount.get());
                // With a null config neither is_debug nor the per-channel counters below are
                // written, although those counters are still reset afterwards.
                k_2 config = SdkManager.getInstance().config;
                if (config != null) {
                    obj.put("is_debug", config.c());
                    config.h();
                    // The per-channel high, adevent, stats and batch counters are included only
                    // when config.l() returns true.
                    if (config.l()) {
                        obj.put("memory_available_count", stats.memoryAvailableCount.get());
                        obj.put("db_available_count", stats.dbAvailableCount.get());
                        obj.put("high_times", stats.highTimes.get());
                        obj.put("adevent_times", stats.adeventTimes.get());
                        obj.put("stats_times", stats.statsTimes.get());
                        obj.put("batch_times", stats.batchTimes.get());
                        obj.put("high_counts", stats.highCounts.get());
                        obj.put("adevent_counts", stats.adeventCounts.get());
                        obj.put("stats_counts", stats.statsCounts.get());
                        obj.put("batch_counts", stats.batchCounts.get());
                        obj.put("high_m_counts", stats.highMCounts.get());
                        obj.put("adevent_m_counts", stats.adeventMCounts.get());
                        obj.put("stats_m_counts", stats.statsMCounts.get());
                        obj.put("batch_m_counts", stats.batchMCounts.get());
                        obj.put("high_db_avi", stats.highDbAvi.get());
                        obj.put("adevent_db_avi", stats.adeventDbAvi.get());
                        obj.put("stats_db_avi", stats.statsDbAvi.get());
                        obj.put("batch_db_avi", stats.batchDbAvi.get());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            logWriterThread.addEvent(eventRequest.a(obj), true);
            // Zeroes every counter read above so the next report starts from nothing; the lock on
            // stats only orders this against other code that also locks it, and increments made
            // between the reads and this reset are not reported.
            synchronized (stats) {
                stats.saveUploadCostTotal.set(0L);
                stats.requestSuccessCount.set(0L);
                stats.requestFailCount.set(0L);
                stats.requestCount.set(0L);
                stats.failRequestCostTotal.set(0L);
                stats.successRequestCostTotal.set(0L);
                stats.sendSuccessInvalidCount.set(0L);
                stats.sendSuccessValidCount.set(0L);
                stats.invalidDeleteCount.set(0L);
                stats.createSaveCostTotal.set(0L);
                stats.allDeleteCount.set(0L);
                stats.willSaveCount.set(0L);
                stats.successDeleteCount.set(0L);
                stats.didSendCount.set(0L);
                stats.willSendCount.set(0L);
                stats.saveSuccessCount.set(0L);
                stats.sendFailCount.set(0L);
                stats.beforeSaveCount.set(0L);
                stats.blockOutTimes.set(0L);
                stats.tmCount.set(0L);
                stats.successTm.set(0L);
                stats.queueTimeoutTm.set(0L);
                stats.afterUploadTm.set(0L);
                stats.netRetryTm.set(0L);
                stats.initTm.set(0L);
                stats.quitTm.set(0L);
                stats.memoryAvailableCount.set(0L);
                stats.dbAvailableCount.set(0L);
                stats.highTimes.set(0L);
                stats.adeventTimes.set(0L);
                stats.statsTimes.set(0L);
                stats.batchTimes.set(0L);
                stats.highCounts.set(0L);
                stats.adeventCounts.set(0L);
                stats.statsCounts.set(0L);
                stats.batchCounts.set(0L);
                stats.stopCounts.set(0L);
                stats.highMCounts.set(0L);
                stats.adeventMCounts.set(0L);
                stats.statsMCounts.set(0L);
                stats.batchMCounts.set(0L);
                stats.highDbAvi.set(0L);
                stats.adeventDbAvi.set(0L);
                stats.statsDbAvi.set(0L);
                stats.batchDbAvi.set(0L);
                stats.checkResult.set(0L);
                stats.checkReturn.set(0L);
                stats.timeOutCount.set(0L);
                stats.serverNetError.set(0L);
                stats.dispatchEventCount.set(0L);
                stats.messageCount.set(0L);
                stats.afterCount.set(0L);
                stats.afterInitCount.set(0L);
                stats.notifyInitCount.set(0L);
                stats.dispatchInitCount.set(0L);
                stats.runFalseCount.set(0L);
                stats.allAfterCount.set(0L);
                stats.enterCount.set(0L);
            }
        }
    }

    /**
     * Starts a new writer thread only when none is alive, so a dead thread is replaced while a
     * live one is kept and just has its state logged. Nothing is started while LogSwitch reports
     * disabled, and any Throwable is logged by message only and never rethrown.
     */
    public final synchronized void startLogThread() {
        try {
            if (this.logThread != null && this.logThread.isAlive()) {
                AdHelper.logdDebugMessage("LogThread state:" + this.logThread.getState());
            } else if (!LogSwitch.isDisabled()) {
                AdHelper.logdDebugMessage("--start LogThread--");
                LogWriterThread eventManagerThread = new LogWriterThread(this.queue);
                this.logThread = eventManagerThread;
                eventManagerThread.start();
            }
        } catch (Throwable throwable) {
            AdHelper.logeErrorMessage(throwable.getMessage());
        }
    }

    /**
     * Stops the live writer thread, if any: pending handler work is dropped first, the running
     * flag is cleared, quitSafely is called, and the field is nulled so the next startLogThread
     * builds a fresh thread. A thread that is no longer alive is left in the field for
     * startLogThread to replace.
     */
    public final synchronized void quitLogThread() {
        if (this.logThread != null && this.logThread.isAlive()) {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            this.logThread.running = false;
            this.logThread.quitSafely();
            this.logThread = null;
        }
    }
}
