/*
 * Adapter that plays one of many unrelated roles over a single stored object, picked by the type
 * code set at construction: a big-endian byte reader over a ByteBuffer, image loader and fetcher
 * factories, a cascading-menu hover scheduler, a window-insets padding applier, an
 * uncaught-exception handler, an item pool and a listener list, among others. Each constructor
 * fixes the type and stores or builds the source. Each interface method then casts source to the
 * class its role needs, so calling it on an instance built for another role throws
 * ClassCastException.
 */
package app.reporting;

import app.ads.AdStorage;
import app.attrs.RelativePadding;
import app.core.ObjectHolder;
import app.dispatch.MenuHoverListener;
import app.dispatch.SignalListener;
import app.task.SettingsProvider;
import app.util.AppHelpers;

import bytes.ByteReader;
import bytes.EndOfStreamException;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.work.impl.WorkDatabase;

import crashreport.ExceptionHandlingCallable;
import crashreport.ReportController;
import crashreport.TaskUtils;

import com.bumptech.glide.manager.m_2;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import menu.CascadingMenu;
import menu.HoverRunnable;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuKey;

import insets.WindowInsetsData;

import service.ComposedService;
import service.ServiceRegistry;
import service.ServiceScheduler;

import viewinsets.InsetsListener;

import model.load.AssetFetcherFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.load.UriFetcherFactory;
import model.load.UriModelLoader;
import model.load.ModelLoader;
import model.load.ModelLoaderFactory;

/**
 * Wraps a single source object; {@code type} selects which role this instance plays.
 */
public class TypedWrapper implements SignalListener, MenuHoverListener, building.FactoryBuilder, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, ByteReader, m_2, MediaViewListener, inject.ValueProvider, InsetsListener {
    public final Object source;
    public final int type;

    public TypedWrapper(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    public TypedWrapper(target.WrapTarget delegate) {
        this.type = 3;
        this.source = delegate;
    }

    /**
     * The null check runs before source is assigned, so a null argument fails here rather than at
     * first use.
     */
    public TypedWrapper(WorkDatabase workDatabase) {
        this.type = 8;
        checks.ParamChecks.checkNotNull(workDatabase, "workDatabase");
        this.source = workDatabase;
    }

    public TypedWrapper(TextView textView) {
        this.type = 7;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        // The view is wrapped in a helper, so source holds the TextViewHelper and not the TextView
        // itself.
        this.source = new text.TextViewHelper(textView);
    }

    public TypedWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 5;
        // From API 25 the three values go into a UriContentInfo; older versions keep them in an
        // ObjectHolder, so code reading source must handle either class.
        if (Build.VERSION.SDK_INT >= 25) {
            this.source = new content.UriContentInfo(uri, clipDescription, uri2);
            return;
        } else {
            this.source = new ObjectHolder(uri, clipDescription, uri2, 5, 0);
            return;
        }
    }

    public TypedWrapper(ByteBuffer byteBuffer) {
        this.type = 17;
        this.source = byteBuffer;
        // Ordering changes the caller's buffer object itself, so other holders of that buffer also
        // see big-endian order afterwards.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Type 18 gets an empty ArrayDeque used as the pool queue, 24 gets a CopyOnWriteArrayList of
     * listener entries, 21 gets no source, and any other code gets the shared cache instance.
     */
    public TypedWrapper(int type) {
        this.type = type;
        if (type == 18) {
            char[] chars = strings.StringTable.chars;
            this.source = new ArrayDeque(0);
        } else if (type != 21) {
            if (type != 24) {
                this.source = AppHelpers.getCacheInstance();
                return;
            }
            this.source = new CopyOnWriteArrayList();
        } else {
            this.source = null;
        }
    }

    public TypedWrapper(Context context) {
        this.type = 11;
        checks.ParamChecks.checkNotNull(context, "context");
        this.source = AdStorage.getConfigHolder(context);
    }

    /**
     * Expects the form "data:image/png;base64,<payload>": the text before the first comma must end
     * in ";base64", and only the text after it is Base64-decoded with default flags. Anything else
     * throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(commaIndex + 1), 0));
    }

    @Override
    public void onSignalA(int value) {
    }

    @Override
    public void onSignalB(int value) {
    }

    @Override
    public final Object buildFactory() {
        // Unpacks seven parts from the source and passes them in fixed order to the
        // ComposedService constructor, so a part stored in the wrong field is passed to the wrong
        // parameter.
        components.ServiceParts parts = (components.ServiceParts) this.source;
        return new ComposedService((serviceinput.ServiceInput) parts.firstInput, (serviceinput.ServiceInput) parts.secondInput, (serviceinput.ServiceInput) parts.thirdInput, (serviceinput.ServiceInput) parts.fourthInput, (ServiceRegistry) parts.registry, (ServiceScheduler) parts.scheduler, (guard.ServiceGuard) parts.guard);
    }

    @Override
    public final int readUnsignedShort() throws EndOfStreamException {
        // Java evaluates the left readByte first, so the first byte is the high one: bytes 0x12
        // then 0x34 give 0x1234 (4660). Running out of bytes on either read throws
        // EndOfStreamException.
        return (readByte() << 8) | readByte();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 19:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.q_2) this.source + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final int readBytes(int count, byte[] buffer) {
        // Copies up to count bytes into the start of buffer. With 5 bytes left and count 8 it
        // copies 5 and returns 5. It returns -1 once nothing is left or when count is 0.
        int min = Math.min(count, ((ByteBuffer) this.source).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.source).get(buffer, 0, min);
        return min;
    }

    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        ReportController controller = (ReportController) this.source;
        // Locking the controller makes uncaught exceptions from different threads get handled one
        // at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before the work is queued, so it marks when the crash was
            // seen rather than when the worker runs.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.worker.submit(new ExceptionHandlingCallable(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // Blocks the crashing thread until the queued handling finishes. Failures,
                // including a timeout, are only logged and never rethrown.
                TaskUtils.awaitTask(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((contextsource.ContextProvider) this.source).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name is turned into an exception here, so callers never receive null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) this.source, uri);
    }

    /**
     * Key and value are cleared before the item goes back on the queue, so pooled items do not
     * keep earlier objects reachable.
     */
    public final synchronized void recycleItem(pool.PooledItem item) {
        item.key = null;
        item.value = null;
        ((Queue) this.source).offer(item);
    }

    public final void removeListener(events.EventCallback callback) {
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing entries during the loop
        // is allowed. Every entry holding this exact callback instance is removed, not only the
        // first one.
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        while (it.hasNext()) {
            registration.ListenerEntry entry = (registration.ListenerEntry) it.next();
            if (entry.callback == callback) {
                // The entry is flagged before removal, so code already holding it can see that it
                // has been dropped.
                entry.removed = true;
                ((CopyOnWriteArrayList) this.source).remove(entry);
            }
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher openAsset(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    public final void removeCallbacks(MenuKey menuKey, MenuItem menuItem) {
        ((CascadingMenu) this.source).handler.removeCallbacksAndMessages(menuKey);
    }

    @Override
    public final short readByte() throws EndOfStreamException {
        if (((ByteBuffer) this.source).remaining() >= 1) {
            return (short) (((ByteBuffer) this.source).get() & 255);
        }
        throw new EndOfStreamException();
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, RelativePadding padding) {
        // The padding object is changed in place and the insets are added to its stored values, so
        // each call adds the insets again.
        padding.bottom += insets.getBottomInset();
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        // Left and right insets are mapped onto start and end by layout direction (1 is
        // right-to-left). Example: in RTL with right inset 24 and padding.start 16, start becomes
        // 40.
        int start = (isRtl ? right : left) + padding.start;
        padding.start = start;
        int end = (isRtl ? left : right) + padding.end;
        padding.end = end;
        ViewCompat.setPaddingRelative(view, start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory modelData) {
        // Type 13 builds an asset loader that uses this wrapper to open assets, and type 15 builds
        // a resource loader backed by a Uri-to-AssetFileDescriptor loader from modelData. Every
        // other code returns a Uri loader that uses this wrapper to build fetchers.
        switch (this.type) {
            case 13:
                return new model.load.AssetModelLoader((AssetManager) this.source, this);
            case 15:
                return new model.load.ResourceModelLoader((Resources) this.source, modelData.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriModelLoader(this);
        }
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // Completion is only forwarded when an ad callback is set; the other media events below
        // are ignored.
        if (((nativead.NativeAdWrapper) this.source).adCallback != null) {
            ((nativead.NativeAdWrapper) this.source).adCallback.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    @Override
    public final void scheduleUpdate(MenuKey menuKey, MenuEntry menuEntry) {
        CascadingMenu cascadingMenu = (CascadingMenu) this.source;
        // A null token removes every pending callback, so any earlier hover update is cancelled
        // before this one is scheduled, even when the menu is not found.
        cascadingMenu.handler.removeCallbacksAndMessages(null);
        int size = cascadingMenu.menuInfos.size();
        int index = -1;
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            // Menus are matched by identity against each stored MenuInfo, stopping at the first
            // match.
            if (menuKey == ((MenuInfo) ((CascadingMenu) this.source).menuInfos.get(i)).menu) {
                index = i;
                break;
            }
            i++;
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The entry after the hovered menu is passed along, or null when the hovered menu is last:
        // with three entries and a match at index 2, nextInfo is null.
        MenuInfo nextInfo = nextIndex < ((CascadingMenu) this.source).menuInfos.size() ? (MenuInfo) ((CascadingMenu) this.source).menuInfos.get(nextIndex) : null;
        // Posting with menuKey as the token lets removeCallbacks cancel this one update, which
        // runs 200 ms after now on the uptime clock.
        HoverRunnable hoverRunnable = new HoverRunnable(this, nextInfo, menuEntry, menuKey, 0);
        ((CascadingMenu) this.source).handler.postAtTime(hoverRunnable, menuKey, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final long skip(long count) {
        // Skips at most the bytes left: with 10 remaining and count 25 the position moves by 10
        // and 10 is returned.
        int min = (int) Math.min(((ByteBuffer) this.source).remaining(), count);
        ((Buffer) ((ByteBuffer) this.source)).position(((ByteBuffer) this.source).position() + min);
        return min;
    }
}
