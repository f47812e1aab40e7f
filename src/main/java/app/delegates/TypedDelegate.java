/*
 * Acts as one adapter whose behaviour depends on tag and on the runtime type of delegate: it
 * forwards protobuf-style field writes to a CodedOutputStream, lifecycle calls to an
 * AudienceNetworkActivity and queries to a ContentInfo. It also builds Glide model loaders,
 * encodes streams to files, reads and fetches remote config through a lazily created ConfigState,
 * skips leading ID3 tags in media input and handles swipe-dismiss and pager views. Most methods
 * cast delegate to the type they need, so a caller must use an instance built with the matching
 * delegate or get a ClassCastException.
 */
package app.delegates;

import app.work.progress.TypedHolder;

import remoteconfig.ConfigComponent;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.datastore.preferences.protobuf.ByteString;
import protobufwriter.CodedOutputStream;
import protobufwriter.Internal;
import protobufwriter.Schema;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import results.ResultHandler;

import audio.MediaCodecAudioHost;
import audio.AudioErrorNotifier;

import app.dispatch.DispatchCallback;
import app.dispatch.DispatchHandler;
import app.dispatch.DispatchRunnable;

import kotlin.Lazy;

import pager.PagerHolder;

import styles.StyleApplier;

import content.ContentInfoSource;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.load.ModelLoader;
import model.load.ModelLoaderFactory;
import model.load.ResourceHook;
import model.load.AssetLoader;
import model.load.TypedWrapperLoader;

import com.google.android.exoplayer2.ParserException;
import media.errors.InvalidDataException;
import media.errors.UnknownFormatException;
import media.errors.TruncatedException;
import media.errors.ReadException;

import app.reporting.TypedWrapper;

import loaders.MultiTypeLoader;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import app.media.MultiTypeAdapter;

import app.di.ServiceProvider;
import app.di.ConfigState;
import app.di.ConfigStateCallback;

import app.lambdas.SwitchLambda;

import consent.ConsentFormCallback;

import adstyle.LayoutStyle;

import adview.AdViewHolder;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfigClient;

import remoteconfig.store.ConfigValueSnapshot;
import remoteconfig.store.RemoteConfigSettings;
import remoteconfig.store.ConfigValueStore;

import tasks.TaskListener;
import tasks.TaskState;
import tasks.TaskTracker;

import items.ResultItem;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import appcore.AppContainer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import v4.Strings;

import com.google.android.exoplayer2.extractor.ExtractorInput;



import executors.InlineExecutor;

import handlers.TaskHandler;

import fetch.FetchCall;

public class TypedDelegate implements DispatchCallback, DispatchHandler, ResultHandler, StyleApplier, ContentInfoSource, TaskListener, ModelLoaderFactory, ResourceHook, Encoder, AudienceNetworkActivityApi {

   /**
    * Chooses the branch in the tag-only constructor, toString, build and handleView; the typed
    * constructors fix it at 6, 7, 24 or 27.
    */
   public int tag;

   /**
    * Untyped on purpose of this class's design: each method casts it to the one type it expects.
    */
   public Object delegate;

    public static volatile TypedDelegate instance = null;

   /**
    * Raw bits keep the exact IEEE 754 pattern, NaN payloads included; 1.0f, for example, is passed
    * to M as 0x3F800000.
    */
   public void writeFloat(int fieldNumber, float value) throws IOException {
      CodedOutputStream output = (CodedOutputStream)this.delegate;
      output.M(fieldNumber, Float.floatToRawIntBits(value));
   }

   /**
    * The value must be an AbstractMessageLite; its body is written by schema.b into the stream's c
    * field, which the CodedOutputStream constructor below set to this delegate, and is bracketed
    * by two W calls on the same field number with 3 and 4.
    */
   public void writeGroup(int fieldNumber, Schema schema, Object value) throws IOException {
      CodedOutputStream output = (CodedOutputStream)this.delegate;
      androidx.datastore.preferences.protobuf.AbstractMessageLite message = (androidx.datastore.preferences.protobuf.AbstractMessageLite)value;
      output.W(fieldNumber, 3);
      schema.b(message, output.c);
      output.W(fieldNumber, 4);
   }

   /**
    * Shares the Q call with writeEnum, so an enum is written exactly like a plain int32.
    */
   public void writeInt32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream)this.delegate).Q(fieldNumber, value);
   }

   public void writeInt64(int fieldNumber, long value) throws IOException {
      ((CodedOutputStream)this.delegate).Z(fieldNumber, value);
   }

   public void writeMessage(int fieldNumber, Schema schema, Object value) throws IOException {
      ((CodedOutputStream)this.delegate).S(fieldNumber, (androidx.datastore.preferences.protobuf.AbstractMessageLite)value, schema);
   }

   public void writeFixed32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream)this.delegate).M(fieldNumber, value);
   }

   public void writeFixed64(int fieldNumber, long value) throws IOException {
      ((CodedOutputStream)this.delegate).O(fieldNumber, value);
   }

   /**
    * ZigZag mapping keeps small negatives small: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2
    * becomes 3, because the arithmetic shift by 31 yields all ones for negatives and zero
    * otherwise.
    */
   public void writeSInt32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream)this.delegate).X(fieldNumber, value << 1 ^ value >> 31);
   }

   /**
    * Same ZigZag mapping widened to 64 bits; the result goes through Z, the call also used by
    * writeInt64 and writeUInt64.
    */
   public void writeSInt64(int fieldNumber, long value) throws IOException {
      ((CodedOutputStream)this.delegate).Z(fieldNumber, value << 1 ^ value >> 63);
   }

   /**
    * The int is passed unchanged to X, the same call writeSInt32 uses after its ZigZag step.
    */
   public void writeUInt32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream)this.delegate).X(fieldNumber, value);
   }

   public void writeUInt64(int fieldNumber, long value) throws IOException {
      ((CodedOutputStream)this.delegate).Z(fieldNumber, value);
   }

   /**
    * General constructor that sets both fields as given; the typed constructors further down
    * either call it or set their own fixed tag.
    */
   public TypedDelegate(Object delegate, int tag) {
      this.tag = tag;
      this.delegate = delegate;
   }

    // ---------------- AudienceNetworkActivityApi implementation ----------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle method below forwards to the matching static accessor on
        // AudienceNetworkActivity, with the delegate activity as first argument and the remaining
        // arguments passed through.
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) delegate, savedInstanceState);
    }

    @Override
    public void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) delegate);
    }

    @Override
    public void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) delegate);
    }

    @Override
    public void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) delegate);
    }

    @Override
    public void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) delegate);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) delegate, outState);
    }

    @Override
    public void finish(int result) {
        // The result argument is dropped; only the activity is passed on.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) delegate);
    }

    @Override
    public void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) delegate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns whatever the activity's touch handling reports.
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) delegate, ev);
    }

    @Override
    public void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) delegate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) delegate, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) delegate, newConfig);
    }

    @Override
    public void dump(String s, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) delegate, s, fd, writer, args);
    }

   /**
    * Builds a fresh delegate for tags that need no outside object; any tag not listed gets a
    * HashSet.
    */
   public TypedDelegate(int tag) {
      this.tag = tag;
      switch (tag) {
         case 2:
            delegate = new ArrayDeque<>();
            break;
         case 9:
            delegate = new HashMap<>();
            break;
         case 15:
            delegate = new WeakHashMap<>();
            break;
         case 17:
            // Later unwrapped to a ConfigState by getBoolean, getString and fetchConfig.
            delegate = LazyKt.lazy(ServiceProvider.newInstanceFactory);
            break;
         case 19:
            delegate = new ArrayDeque<>();
            break;
         case 21:
            // build with tag 21 wraps this TypedWrapper in a TypedWrapperLoader.
            delegate = new TypedWrapper(this, 14);
            break;
         case 23:
            // build with any tag other than 20 and 21 expects this adapter.
            delegate = new MultiTypeAdapter(0);
            break;
         case 28:
            // Ten bytes is exactly the header length that readId3Metadata peeks into this array.
            delegate = new ParsableByteArray(10);
            break;
         default:
            delegate = new HashSet<>();
            break;
      }

   }

   /**
    * Binds this writer to a stream for the write methods above; a null stream throws
    * NullPointerException with the message "output".
    */
   public TypedDelegate(CodedOutputStream output) {
      this.tag = 7;
      Charset charset = Internal.a;
      if (output != null) {
         this.delegate = output;
         // The back link lets writeGroup hand this same writer to schema.b through the stream's c
         // field.
         output.c = this;
      } else {
         throw new NullPointerException("output");
      }
   }

   public TypedDelegate(ContentInfo info) {
      this.tag = 6;
      // A null info throws here, so getContent, getClip, getFlags and getSource never see null.
      Objects.requireNonNull(info);
      this.delegate = info;
   }

   public void writeBool(int fieldNumber, boolean value) throws IOException {
      ((CodedOutputStream)this.delegate).I(fieldNumber, value);
   }

   public void writeBytes(int fieldNumber, ByteString value) throws IOException {
      ((CodedOutputStream)this.delegate).K(fieldNumber, value);
   }

   public void writeDouble(int fieldNumber, double value) throws IOException {
      CodedOutputStream output = (CodedOutputStream)this.delegate;
      // Raw long bits preserve the exact double pattern; both doubles and writeFixed64 values go
      // through O.
      output.O(fieldNumber, Double.doubleToRawLongBits(value));
   }

   public void writeEnum(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream)this.delegate).Q(fieldNumber, value);
   }

   /**
    * Signed fixed-width values use the same M and O calls as the unsigned fixed variants, so no
    * ZigZag step is applied.
    */
   public void writeSFixed32(int fieldNumber, int value) throws IOException {
      ((CodedOutputStream)this.delegate).M(fieldNumber, value);
   }

   public void writeSFixed64(int fieldNumber, long value) throws IOException {
      ((CodedOutputStream)this.delegate).O(fieldNumber, value);
   }

   /**
    * Resets the holder, refreshes its tracker against the owner, then stores and applies the style
    * before queuing a DispatchRunnable on the main looper, which therefore runs after this method
    * returns.
    */
   public void applyStyle(LayoutStyle style) {
      AdViewHolder.reset((AdViewHolder)delegate);
      AdViewHolder.getState((AdViewHolder)delegate).tracker.refresh(((AdViewHolder)delegate).getOwner());
      AdViewHolder.setStyle((AdViewHolder)delegate, style);
      AdViewHolder.applyStyle((AdViewHolder)delegate, style);
      (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(17, this, style));
      // Background colours are copied only when a background view exists and style is non-null; a
      // null style still passes through the earlier steps.
      if(AdViewHolder.getBackgroundView((AdViewHolder)delegate) != null && style != null) {
         AdViewHolder.getBackgroundView((AdViewHolder)delegate).setBgColor(style.bgColor);
         AdViewHolder.getBackgroundView((AdViewHolder)delegate).setBgMaterialCenterCalcColor(style.bgMaterialCenterCalcColor);
      }

   }

   @Override
   public ContentInfo getContent() {
      return (ContentInfo)this.delegate;
   }

    /**
     * The delegate must be a ArrayPool. The input stream is read to its end but not closed
     * here.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        // A 64 KiB array is borrowed from the pool and is returned in the finally block on both
        // success and failure.
        byte[] buffer = ((ArrayPool) delegate).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed close count as a failed encode; the second
            // close in finally is then a no-op on an already closed FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag; the method then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try { outputStream.close(); } catch (IOException ignored) {}
            }
            ((ArrayPool) delegate).put(buffer);
        }
        return success;
    }

   @Override
   public ClipData getClip() {
      return ((ContentInfo)this.delegate).getClip();
   }

   @Override
   public int getFlags() {
      return ((ContentInfo)this.delegate).getFlags();
   }

   @Override
   public String toString() {
      // Only tag 6, the ContentInfo wrapper, gets a custom form; other tags use Object's default.
      switch(this.tag) {
      case 6:
         return "ContentInfoCompat{" + this.delegate + "}";
      default:
         return super.toString();
      }
   }

    /**
     * Looks up the active config first and then the defaults, and always returns a non-null
     * Boolean.
     */
    public final Boolean getBoolean(String label) {
        boolean result = false;
        ConfigValueStore configValueStore = ((RemoteConfigClient) ((ConfigState) ((Lazy) delegate).getValue()).client.getValue()).store;
        ConfigValueSnapshot currentConfigValue = configValueStore.active;
        String found = ConfigValueStore.findValue(currentConfigValue, label);
        Pattern pattern3 = ConfigValueStore.TRUE_PATTERN;
        Pattern pattern4 = ConfigValueStore.FALSE_PATTERN;

        // An active value counts only if it matches the true or false pattern; anything else falls
        // through to the defaults without recording a use.
        if (found != null) {
            if (pattern3.matcher(found).matches()) {
                configValueStore.recordValueUse(currentConfigValue.getSource(), label);
                return true;
            }
            if (pattern4.matcher(found).matches()) {
                configValueStore.recordValueUse(currentConfigValue.getSource(), label);
                return false;
            }
        }

        // A default is used without calling recordValueUse; a default matching neither pattern
        // logs a warning and yields false.
        String defaultValue = ConfigValueStore.findValue(configValueStore.defaults, label);
        if (defaultValue != null) {
            if (pattern3.matcher(defaultValue).matches()) {
                result = true;
            } else if (!pattern4.matcher(defaultValue).matches()) {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", label));
            }
        } else {
            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", label));
        }
        return result;
    }

    /**
     * Adds the state's processed and total counts to the tracker's running totals, then wakes any
     * thread waiting on state.lock.
     */
    @Override
    public final void onTaskUpdate(TaskState state) {
        ((TaskTracker) this.delegate).processed.addAndGet(state.processed.get());
        ((TaskTracker) this.delegate).total.addAndGet(state.total.get());
        synchronized (state.lock) {
            state.lock.notifyAll();
        }
        // The listener hears from this method only when status equals 2, and it receives a fresh
        // snapshot with null as the second argument.
        if (state.status.get() == 2) {
            TaskTracker tracker = (TaskTracker) this.delegate;
            tracker.listener.onUpdate(tracker.snapshot(), null);
        }
    }

    @Override
    public final boolean isFlagged(Object item) {
        return ((ResultItem)item).flag;
    }

    @Override
    public final int getCount(Object item) {
        return ((ResultItem)item).count;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo)this.delegate).getSource();
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory modelData) {
        // Tag 20 expects an AssetManager delegate and also passes this as the second argument, tag
        // 21 expects the TypedWrapper from the tag-21 constructor, and every other tag expects a
        // MultiTypeAdapter.
        switch(this.tag) {
            case 20:
                return new AssetLoader((AssetManager)this.delegate, this);
            case 21:
                return new TypedWrapperLoader((TypedWrapper)this.delegate, 1);
            default:
                return new MultiTypeLoader((MultiTypeAdapter)this.delegate);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher openAsset(AssetManager assetManager, String path) {
        // Ignores delegate and creates a new fetcher for each path.
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Uses the WeakHashMap from tag 15 as a cache: a miss calls Strings.intern once and stores the
     * result, so later equal strings get the stored value back.
     */
    public final String intern(String string) {
        String interned = (String) ((WeakHashMap) this.delegate).get(string);
        if (interned == null) {
            interned = Strings.intern(string);
            ((WeakHashMap) this.delegate).put(string, interned);
        }
        return interned;
    }

    /**
     * Same lookup order as getBoolean, but any found value is accepted as text; only active values
     * are recorded as used, and a missing key logs a warning and returns the empty string.
     */
    public String getString(String key) {
        String str = "";
        RemoteConfigClient client = ((RemoteConfigClient) ((ConfigState) ((Lazy) delegate).getValue()).client.getValue());
        ConfigValueStore store = client.store;
        ConfigValueSnapshot config = store.active;
        String found = ConfigValueStore.findValue(config, key);
        if (found != null) {
            store.recordValueUse(config.getSource(), key);
            return found;
        }
        found = ConfigValueStore.findValue(store.defaults, key);
        if (found != null) {
            return found;
        }
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
        return str;
    }

    public final void fetchConfig(Runnable onFetched) {
        ConfigState state = (ConfigState) ((Lazy) this.delegate).getValue();
        // The callback is stored before any task starts, so the state already holds it when
        // completion listeners run.
        state.onFetched = onFetched;

        ConfigComponent configComponent = (ConfigComponent) AppContainer.getDefaultInstance().getComponent(ConfigComponent.class);
        RemoteConfigClient remoteConfigClient = configComponent.getDefaultClient();
        Intrinsics.checkNotNullExpressionValue(remoteConfigClient, "getInstance()");

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setFetchTimeoutInSeconds(60L);
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);

        // Applies a 60 second fetch timeout and a 3600 second minimum interval on the client
        // executor; the returned task is not awaited here.
        Tasks.call(remoteConfigClient.executor, new FetchCall(4, remoteConfigClient, settingsBuilder));
        RemoteConfigSettings rcSettings = remoteConfigClient.settings;
        // The interval comes from the cached settings store, falling back to
        // RemoteConfigSettings.defaultFetchInterval when no value is stored.
        long minimumFetchInterval = rcSettings.cache.store.getLong("minimum_fetch_interval_in_seconds", RemoteConfigSettings.defaultFetchInterval);
        // The copy keeps the added fetch-type header out of the shared headers map.
        HashMap headersWithAuth = new HashMap<>(rcSettings.headers);
        headersWithAuth.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        // The chain loads cached data, fetches only when the cache has expired and the request
        // isn't throttled, runs TaskHandler(21) inline and then activates the result on the client
        // executor.
        Task fetchTask = rcSettings.fetcher.load()
                .continueWithTask(rcSettings.executor, task -> rcSettings.fetchIfCacheExpiredAndNotThrottled(task, minimumFetchInterval, headersWithAuth))
                .onSuccessTask(InlineExecutor.INSTANCE, new TaskHandler(21))
                .onSuccessTask(remoteConfigClient.executor, new ActivateContinuation(remoteConfigClient));

        // Success runs SwitchLambda(state, 6) through a ConsentFormCallback, failure is only
        // logged, and ConfigStateCallback(state) runs on either outcome.
        fetchTask.addOnSuccessListener(new ConsentFormCallback(new SwitchLambda(state, 6)))
                .addOnFailureListener(e -> Log.w("FirebaseRemoteConfig", "Fetch failed", e))
                .addOnCompleteListener(new ConfigStateCallback(state));
    }

    // Skips every consecutive ID3 tag at the start of the input, decoding only the first one.
    public final Metadata readId3Metadata(ExtractorInput input, Id3Decoder.FramePredicate adFormat) throws EOFException, InterruptedIOException, ParserException, InvalidDataException, UnknownFormatException, TruncatedException, ReadException, IOException {
        Metadata metadata = null;
        int totalFramesLength = 0;
        while (true) {
            try {
                // Running out of input while peeking a header ends the scan normally rather than
                // throwing.
                input.peekFully(((ParsableByteArray) delegate).getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ParsableByteArray) delegate).setPosition(0);
            int id3SyncWord = (((ParsableByteArray) delegate).readUnsignedInt24());
            // Input whose first three bytes don't equal the expected sync value ends the scan, so
            // data without a tag returns null and advances the peek position by 0.
            if (id3SyncWord != 4801587) {
                break;
            }
            ((ParsableByteArray) delegate).skipBytes(3);
            // A synchsafe size uses 7 bits per byte, so bytes 00 00 02 01 give 2 * 128 + 1 = 257
            // bytes of body, or 267 with the header.
            int frameSize = ((ParsableByteArray) delegate).readSynchSafeInt();
            int totalFrameSize = frameSize + 10;
            // Only the first tag's header and body are copied and decoded; any later tag's body is
            // just stepped over.
            if (metadata == null) {
                byte[] frameBytes = new byte[totalFrameSize];
                System.arraycopy(((ParsableByteArray) delegate).getData(), 0, frameBytes, 0, 10);
                input.peekFully(frameBytes, 10, frameSize);
                metadata = new Id3Decoder(adFormat).decode(frameBytes, totalFrameSize);
            } else {
                input.advancePeekPosition(frameSize);
            }
            totalFramesLength += totalFrameSize;
        }
        // Leaves the peek position just past every tag while the read position stays put; two tags
        // with bodies of 100 and 50 bytes give 110 + 60 = 170.
        input.resetPeekPosition();
        input.advancePeekPosition(totalFramesLength);
        return metadata;
    }

    // Returns -1 when fewer than two bytes remain past the offset.
    public final short readShort(int order) {
        // order is used as an absolute index, and getShort(int) does not move the position; with
        // the wrapping constructor below and a limit of 10, index 8 reads bytes 8 and 9
        // big-endian, while index 9 returns -1.
        if (((ByteBuffer) this.delegate).remaining() - order >= 2) {
            return ((ByteBuffer) this.delegate).getShort(order);
        }
        return -1;
    }

    public final void reportAudioSinkError(Exception error) {
        com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", error);
        TypedHolder holder = ((MediaCodecAudioHost) delegate).holder;
        // The error is logged in every case but forwarded to listeners only when the holder has a
        // handler.
        Handler handler = (Handler) holder.first;
        if (handler != null) {
            handler.post(new AudioErrorNotifier(holder, error, 0));
        }
    }

    @Override
    public final boolean handleView(View view) {
        int currentTag = tag;
        // Tag 11 treats the view as a pager; every other tag treats delegate as a
        // SwipeDismissBehavior.
        if (currentTag != 11) {
            if (((SwipeDismissBehavior) delegate).canSwipeDismissView(view)) {
                boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
                int swipeDirection = com.google.android.material.behavior.SwipeDirection.of((SwipeDismissBehavior) delegate);
                // Moves the view one full width left when the direction value is 0 in RTL or 1 in
                // LTR, and one width right otherwise; a 200 px wide LTR view with direction 1
                // moves by -200.
                ViewCompat.offsetLeftAndRight(view,
                        swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl ? -view.getWidth() : view.getWidth());
                // Hiding the view after the offset finishes the dismissal at once; false is
                // returned when the behavior refuses this view.
                view.setAlpha(0.0f);
                return true;
            }
            return false;
        }
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerHolder pagerHolder = (PagerHolder) delegate;
        // The next index comes from the view passed in, but the page change is applied to the
        // holder's own pager.
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = pagerHolder.pager;
        // The pager moves one page forward smoothly only when user input is enabled. True is returned
        // either way.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
            return true;
        }
        return true;
    }

    public TypedDelegate(byte[] bytes, int limit) {
        this.tag = 24;
        // wrap shares the caller's array, so later changes to bytes show through; a limit larger
        // than the array length makes limit throw IllegalArgumentException.
        this.delegate = (ByteBuffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit);
    }

    public TypedDelegate(MediaCodecAudioHost mediaCodecAudioHost) {
        // Stores the host with tag 27 through the general constructor; reportAudioSinkError reads
        // it back.
        this(mediaCodecAudioHost, 27);
    }
}
