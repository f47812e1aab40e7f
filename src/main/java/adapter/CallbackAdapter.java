/*
 * One adapter object implements many unrelated callback interfaces, and each method casts the
 * shared target to the type that method needs. The constructor fixes both target and kind.
 * onComplete, invoke, onImpression and then(Task) switch on kind to choose a branch, while the
 * other methods ignore it. A caller must pair the target's type with the interface method it will
 * invoke, and with the kind for switching methods; any mismatch fails with a ClassCastException at
 * the cast.
 */
package adapter;

import com.google.android.exoplayer2.C;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import codec.CodecCandidate;
import codec.CodecQueryException;
import codec.CodecUtil;
import codec.Scorer;
import common.Listener;
import kotlin.ranges.RangesKt;
import common.ValueConsumer;
import components.ComponentProvider;
import components.Notifier;
import config.ConfigCache;
import config.ConfigContainer;
import config.ConfigResult;
import config.FetchSettings;
import core.ComponentHelper;
import crashlytics.CrashlyticsLogger;
import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;
import crashlytics.RolloutsSubscriber;
import dispatch.Dispatcher;
import extractor.SeekTable;
import extractor.TimeSource;
import handlers.Handler;
import loading.LoadStatus;
import remoteconfig.RemoteConfigProvider;
import reporting.QueuedReport;
import reporting.ReportExecutors;
import app.dispatch.RequestBuilder;
import rollouts.RolloutsInterop;
import kotlin.jvm.internal.Intrinsics;
import sessions.SessionEventCodec;
import sessions.SessionEventData;
import sessions.SessionEventTransport;
import text.TextCharsets;
import video.FrameReleaseTimer;
import video.VideoDimensions;

public final class CallbackAdapter implements ValueConsumer, Listener, TimeSource, Scorer, Handler, Notifier, Continuation, SuccessContinuation, Dispatcher, com.vungle.ads.internal.i0_2, OnSuccessListener {
    // Selects which behaviour the shared callback methods run.
    public final int kind;
    /**
     * Receiver or payload for whichever callback runs. Every method casts it without checking its
     * type.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Converts the refresh rate in Hz to a frame period in nanoseconds and sets the release margin
     * to 80% of that period. For example, 60 Hz gives 16,666,666 ns and a margin of 13,333,332 ns.
     * A null display sets both values to unset.
     */
    public final void updateFrameRate(Display display) {
        FrameReleaseTimer releaseTimer = (FrameReleaseTimer) this.target;
        // getClass() here throws a NullPointerException at once if the target is null.
        releaseTimer.getClass();
        if (display != null) {
            long refreshRate = (long) (1E9d / display.getRefreshRate());
            releaseTimer.frameIntervalNs = refreshRate;
            releaseTimer.releaseMarginNs = (refreshRate * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            releaseTimer.frameIntervalNs = C.TIME_UNSET;
            releaseTimer.releaseMarginNs = C.TIME_UNSET;
        }
    }

    @Override
    public final void accept(Object value) {
        // Records the exception held as target on the LoadStatus that is passed in.
        final Exception exc = (Exception) this.target;
        ((LoadStatus) value).setError(exc);
    }

    @Override
    public final Object apply(Object value) {
        // Encodes the session event to a string and logs it at debug level. It returns the
        // string's bytes in the TextCharsets.DEFAULT charset as the transformed value.
        final SessionEventTransport transport = (SessionEventTransport) this.target;
        final SessionEventData sessionEvent = (SessionEventData) value;
        transport.getClass();
        String encodedEvent = SessionEventCodec.ENCODER.encode(sessionEvent);
        Intrinsics.checkNotNullExpressionValue(encodedEvent, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: ".concat(encodedEvent));
        byte[] byteArray = encodedEvent.getBytes(TextCharsets.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(byteArray, "this as java.lang.String).getBytes(charset)");
        return byteArray;
    }

    @Override
    public final void onComplete(final ComponentProvider provider) {
        // Kind 9 hands the newly available native component to the proxy. Every other kind adds
        // the subscriber to the rollouts helper's set, then delivers the cached config result to
        // it on the helper's executor once the cache task succeeds.
        switch (kind) {
            default:
                final RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
                RolloutsInterop rolloutsInterop = (RolloutsInterop) provider.get();
                ComponentHelper rolloutsHelper = ((RemoteConfigProvider) rolloutsInterop).getInstance().rolloutsHelper;
                ((Set) rolloutsHelper.quaternary).add(subscriber);
                Task task = ((ConfigCache) rolloutsHelper.secondary).get();
                task.addOnSuccessListener((Executor) rolloutsHelper.primary, result -> subscriber.onRolloutsStateChanged(result));
                // Level 3 is Log.DEBUG, so each message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
            case 9:
                NativeComponentProxy proxy = (NativeComponentProxy) this.target;
                proxy.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                NativeComponent nativeComponent = (NativeComponent) provider.get();
                // Publishes the component through the proxy's reference holder.
                proxy.componentRef.set(nativeComponent);
                return;
        }
    }

    @Override
    public final int getScore(Object value) {
        // Scores 1 when the candidate supports the format and 0 when it does not. A
        // CodecQueryException leaves the initial -1, the lowest score.
        final FormatDescriptor format = (FormatDescriptor) this.target;
        final CodecCandidate query = (CodecCandidate) value;
        Pattern pattern = CodecUtil.PATTERN;
        int i = -1;
        try {
            i = query.supports(format) ? 1 : 0;
            return i;
        } catch (CodecQueryException ignored) {
            return i;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 forwards the target to the listener as a playback event. Every other kind
        // forwards it as video dimensions.
        switch (kind) {
            case 0:
                final PlaybackEvent event = (PlaybackEvent) this.target;
                ((PlayerListener) listener).onPlaybackEvent(event);
                return;
            default:
                final VideoDimensions videoDimensions = (VideoDimensions) this.target;
                ((PlayerListener) listener).onVideoDimensions(videoDimensions);
                return;
        }
    }

    @Override
    public final void onImpression(View view) {
        // Kind 15 passes the target and view to k0_2.a. Every other kind passes them to t1_2.c.
        switch (kind) {
            default:
                com.vungle.ads.t1_2.c((com.vungle.ads.t1_2) this.target, view);
                return;
            case 15:
                com.vungle.ads.k0_2.a((com.vungle.ads.k0_2) this.target, view);
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // Forwards the platform target together with the received app set ID info to the static b
        // method.
        final com.vungle.ads.internal.platform.b_2 platform = (com.vungle.ads.internal.platform.b_2) this.target;
        final AppSetIdInfo info = (AppSetIdInfo) value;
        com.vungle.ads.internal.platform.b_2.b(platform, info);
    }

    @Override
    public final Object then(Task task) {
        // Every kind other than 11 ignores the task's outcome and counts down the latch held as
        // target, whether the task succeeded or failed. Kind 11 returns whether the crash report
        // was enqueued.
        switch (kind) {
            default:
                final CountDownLatch latch = (CountDownLatch) this.target;
                ExecutorService executorService = ReportExecutors.EXECUTOR;
                latch.countDown();
                return null;
            case 11:
                final RequestBuilder requestBuilder = (RequestBuilder) this.target;
                requestBuilder.getClass();
                boolean enqueued = false;
                // On success the report file is deleted. A failed delete is only warned about; the
                // result stays true because it depends only on the task's success.
                if (task.isSuccessful()) {
                    final QueuedReport queuedReport = (QueuedReport) task.getResult();
                    final CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + queuedReport.report);
                    final File file = queuedReport.reportFile;
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return Boolean.valueOf(enqueued);
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        final SeekTable seekTable = (SeekTable) this.target;
        return RangesKt.coerceIn((seekTable.sampleRate * timeUs) / 1000000, 0L, seekTable.totalSamples - 1);
    }

    @Override
    public final Task then(Object value) {
        final ConfigResult configResult = (ConfigResult) this.target;
        final ConfigContainer container = (ConfigContainer) value;
        int[] values = FetchSettings.VALUES;
        return Tasks.forResult(configResult);
    }
}
