/*
 * Runs one of twelve jobs chosen by taskType, with the three untyped fields holding that job's
 * inputs. Each constructor fixes both the type and which field holds which input, so run must cast
 * the fields to match. Type 0 builds and starts a RequestThread that posts to a handler on its own
 * looper. Type 1 handles a response on that thread, then either quits it or reschedules message 1
 * ten seconds later. Type 4 calls a Callable and posts a type 3 task to a Handler so the consumer
 * receives the result there. Type 11, or any other unlisted value, sends a crash report and then
 * sleeps for a backoff delay.
 */
package app.net;

import app.work.progress.CoroutineBuilders;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;


import com.google.android.gms.tasks.TaskCompletionSource;


import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.AdHelper;

import app.cache.CacheRecord;
import app.cache.CacheStores;
import app.cache.config.CacheConfig;

import app.task.Processor;
import app.task.WorkToken;

import app.core.ObjectHolder;
import app.reporting.TypedWrapper;

import app.anim.AnimatorScheduler;
import app.binding.ServiceBinder;
import app.crash.ReportQueue;
import app.crash.model.CrashReport;
import app.font.FontCallback;
import app.function.ResultConsumer;
import app.handler.RequestCallback;
import app.layout.ViewAttacher;
import app.listener.PayloadListener;
import app.runtime.AppRuntime;

/**
 * Runnable that performs one of several tasks, selected by {@code taskType}.
 */
public final class DispatchTask implements Runnable {

    /**
     * Set by every constructor; its type depends on taskType, as do target and extra.
     */
    public final Object arg;
    public int taskType;
    public Object target;
    public Object extra;

    public DispatchTask(Context context, PayloadListener callback) {
        this.taskType = 0;
        this.arg = callback;
        this.extra = context;
    }

    /**
     * The type 1 result handler receives the RequestThread so it can reset retries, quit or
     * reschedule.
     */
    public DispatchTask(byte[] data, Context context, RequestThread requestThread) {
        this.taskType = 1;
        this.arg = data;
        this.target = requestThread;
        this.extra = context;

    }

    public DispatchTask(AnimatorScheduler scheduler, ObjectAnimator objectAnimator) {
        this.taskType = 6;
        this.target = scheduler;
        this.arg = objectAnimator;
    }

    public DispatchTask(CacheRecord record, CacheStores stores, byte[] bytes) {
        this.taskType = 7;
        this.arg = record;
        this.extra = stores;
        this.target = bytes;
    }

    /**
     * General constructor; run casts the three objects according to the case taskType selects.
     */
    public DispatchTask(Object target, Object arg, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public DispatchTask(Processor processor, WorkToken token, ObjectHolder holder) {
        this.taskType = 5;
        this.arg = processor;
        this.extra = token;
        this.target = holder;
    }

    /**
     * Type 11 is not a listed case, so it runs the default branch.
     */
    public DispatchTask(ReportQueue queue, CrashReport report, TaskCompletionSource source) {
        this(queue, report, source, 11);
    }

    @Override
    public final void run() {
        Object callResult;
        int type = this.taskType;

        switch (type) {
            case 0:
                String.valueOf(System.currentTimeMillis());
                int region = CoroutineBuilders.regionIndex;
                String baseUrl = "";
                // Region 0 and 1 pick a base host; other regions leave the base empty.
                if (region == 0) {
                    baseUrl = "https://ssdk-sg.pangle.io";
                } else if (region == 1) {
                    baseUrl = "https://ssdk-va.pangle.io";
                }
                try {
                    byte[] payload = (byte[]) com.pgl.ssdk.ces.a_2.meta(301, (Context) this.extra, null);
                    // A missing or empty payload sets appCode 501 and returns without calling the
                    // listener.
                    if (payload == null || payload.length <= 0) {
                        AdHelper.appCode = 501;
                        return;
                    } else {
                        String url = baseUrl + "/ssdk/sd/token?os=android&app_id=" + AdHelper.lastToken + "&did=" + com.pgl.ssdk.ces.d_2.b() + "&app_ver=" + com.pgl.ssdk.ces.e.a_2.a((Context) this.extra) + "&platform=android&ver=1.0.0.1-rc.1&mode=1";
                        Context context = (Context) this.extra;
                        // Mode 2, no retries yet and a 10000 ms timeout are stored on the thread
                        // before it starts.
                        RequestThread requestThread = new RequestThread("request");
                        requestThread.mode = 2;
                        requestThread.retryCount = 0;
                        requestThread.timeoutMillis = 10000;
                        requestThread.callback = new RequestCallback(requestThread, 1);
                        requestThread.context = context;
                        requestThread.url = url;
                        requestThread.body = payload;
                        this.target = requestThread;
                        // The thread must be started before getLooper, which waits for the looper
                        // to be prepared, so the handler is built only afterwards.
                        requestThread.start();
                        ((RequestThread) this.target).handler = new Handler(((RequestThread) this.target).getLooper(), ((RequestThread) this.target).callback);
                        ((RequestThread) this.target).handler.sendEmptyMessage(1);
                    }
                } catch (Throwable error) {
                    // A thrown error also sets 501 but still falls through, so the listener is
                    // called with the payload.
                    AdHelper.appCode = 501;
                }
                PayloadListener listener = (PayloadListener) this.arg;
                if (listener != null) {
                    listener.onPayload(AdHelper.buildEncodedPayload());
                    return;
                }
                return;
            case 1:
                Context requestContext = (Context) this.extra;
                byte[] data = (byte[]) this.arg;
                Object response = com.pgl.ssdk.ces.a_2.meta(302, requestContext, data);
                if (response instanceof Integer) {
                    // Integer 0 ends the exchange: retries reset, the looper quits and appCode
                    // becomes 200.
                    if (((Integer) response).intValue() == 0) {
                        ((RequestThread) this.target).retryCount = 0;
                        ((RequestThread) this.target).quit();
                    } else {
                        ((RequestThread) this.target).retryCount++;
                        ((RequestThread) this.target).handler.sendEmptyMessageDelayed(1, 10000L);
                        return;
                    }
                } else if (!(response instanceof String)) {
                    ((RequestThread) this.target).retryCount++;
                    ((RequestThread) this.target).handler.sendEmptyMessageDelayed(1, 10000L);
                    return;
                } else {
                    ((RequestThread) this.target).retryCount = 0;
                    ((RequestThread) this.target).quit();
                    AdHelper.tokenId = (String) response;
                }
                AdHelper.appCode = 200;
                return;
            case 2:
                // The callback comes from the wrapper's source; a null source skips delivery of
                // the typeface.
                FontCallback fontCallback = (FontCallback) ((TypedWrapper) this.arg).source;
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded((Typeface) this.extra);
                    return;
                }
                return;
            case 3:
                ((ResultConsumer) this.arg).accept(this.extra);
                return;
            case 4:
                try {
                    // Any exception from the Callable yields a null result, so the consumer is
                    // still called.
                    callResult = ((Callable) this.arg).call();
                } catch (Exception unused) {
                    callResult = null;
                }
                ResultConsumer consumer = (ResultConsumer) this.extra;
                ((Handler) this.target).post(new DispatchTask(this, consumer, callResult, 3));
                return;
            case 5:
                Processor processor = (Processor) this.arg;
                WorkToken token = (WorkToken) this.extra;
                ObjectHolder objectHolder = (ObjectHolder) this.target;
                processor.start(token, objectHolder);
                return;
            case 6:
                AppRuntime runtime = AppRuntime.instance;
                // With no runtime host nothing runs, and the future is not removed from the
                // pending set.
                if (runtime.host != null) {
                    runtime.host.getHandler().post(() -> ((ObjectAnimator) this.arg).start());
                    // The type 6 constructor leaves extra null, so the future is removed only when
                    // the general constructor supplied one.
                    if (((ScheduledFuture) this.extra) != null) {
                        ((AnimatorScheduler) this.target).pendingFutures.remove((ScheduledFuture) this.extra);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                CacheRecord record = (CacheRecord) this.arg;
                String key = record.key;
                CacheConfig config = record.config;
                // The two flags are checked independently: the bytes may go to both stores, one or
                // neither, always under the same key.
                if (config.primaryEnabled) {
                    ((CacheStores) this.extra).primary(config).write(key, (byte[]) this.target);
                }
                if (config.secondaryEnabled) {
                    ((CacheStores) this.extra).secondary(((CacheRecord) this.arg).config).write(key, (byte[]) this.target);
                    return;
                }
                return;
            case 8:
                ((ServiceBinder) this.target).onConnected((ComponentName) this.arg, (IBinder) this.extra);
                return;
            case 9:
                // The target is dereferenced only when the view in extra is present.
                if (((View) this.extra) != null) {
                    this.target.getClass();
                    return;
                }
                return;
            case 10:
                ViewAttacher attacher = (ViewAttacher) this.target;
                View view = (View) this.arg;
                FrameLayout frameLayout = (FrameLayout) this.extra;
                attacher.attach(view, frameLayout);
                return;
            default:
                ((ReportQueue) this.target).sendReport((CrashReport) this.arg, (TaskCompletionSource) this.extra);
                ((AtomicInteger) ((ReportQueue) this.target).counters.pending).set(0);
                Object[] formatArgs = new Object[1];
                ReportQueue queue = (ReportQueue) this.target;
                // Delay in ms is min(1 h, backoffBase^exponent × 60000 / ratePerMinute); for
                // example, rate 10, base 2 and exponent 3 give 6000 × 8 = 48000 ms.
                double baseDelay = 60000.0 / queue.ratePerMinute;
                double exponent = queue.backoffExponent();
                double min = Math.min(3600000.0d, Math.pow(queue.backoffBase, exponent) * baseDelay);
                StringBuilder sb = new StringBuilder("Delay for: ");
                // Seconds are logged with two decimals, as in 48.00; Locale.US keeps the decimal
                // point a dot.
                formatArgs[0] = Double.valueOf(min / 1000.0d);
                Locale locale = Locale.US;
                sb.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ").append(((CrashReport) this.arg).reportId);
                String message = sb.toString();
                String tag = "FirebaseCrashlytics";
                // Level 3 is DEBUG, so the message appears only when that tag allows debug
                // logging.
                boolean loggable = Log.isLoggable(tag, 3);
                if (loggable) {
                    Log.d(tag, message, null);
                }
                try {
                    // Blocks the running thread for the full delay; an interrupt ends the sleep
                    // early and is ignored.
                    Thread.sleep((long) min);
                } catch (InterruptedException unused2) {
                }
                return;
        }
    }

}
