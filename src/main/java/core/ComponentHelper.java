/*
 * Each instance plays one role chosen by its constructor: the type field records the role, and
 * four untyped slots hold role-specific state that the methods cast back to the types they expect.
 * Native ad loading checks the stored configuration, keeps a set of units being loaded, and hands
 * work to network-specific loaders. Load listener callbacks either filter events by the active
 * requests (type 17) or re-key them (other types), then forward them to cached status and recorder
 * entries. Other roles encrypt strings with an AES key from the Android key store, lay out a tree
 * of flex-style nodes, draw strokes on a canvas, chain tasks in order, feed a message channel, and
 * walk chains and dependency graphs.
 */
package core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.emoji2.text.q_2;
import androidx.emoji2.text.y_2;

import app.ads.AdConfig;
import app.ads.AdConfigHolder;
import app.ads.AdConfigSet;
import app.ads.Configuration2;
import app.ads.AdStorage;
import app.ads.AdUnitItem;
import adconfig.Decryptor;
import app.ads2.AdHelper;

import adbinding.NativeAdBinder;

import click.NativeAdHolder;

import network.AdNetworks;

import adutils.Utils;

import animation.AnimatorEntry;

import async.ContinuationAdapter;

import callbacks.MultiCallback;

import chain.ChainCallback;
import chain.ChainLink;
import chain.ChainNode;
import chain.RenderConfig;

import channels.ChannelFactory;

import checks.ViewBindings;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import datastore.ActorCompletionHandler;
import app.lambdas.DataStoreCancelHandler;
import datastore.IndexedLambda;
import datastore.ProcessMessagesBlock;
import app.lambdas.Request;
import app.lambdas.SwitchLambda;

import defaults.DefaultValues;

import descriptors.ClassRequest;
import descriptors.ClassResult;
import descriptors.ModuleDescriptor;
import descriptors.ResolverFunction;

import drawing.PathRenderer;

import fontmeta.MetadataList;

import geometry.ViewportSize;

import handlers.HandlerCallback;

import layout.LayoutNode;
import layout.LayoutPoint;
import layout.LayoutStyle;
import layout.StyleProperties;

import loaders.ChannelClosedException;
import loaders.LoaderParams;
import loaders.LoaderStore;

import logging.Logger;

import measure.MeasureCache;
import measure.MeasuredSize;

import media.ChannelState;
import media.EventRecorderEntry;
import media.LoadEventListener;
import media.LoadState;
import media.LoaderComponents;
import media.RequestContext;
import media.RequestHeaders;
import media.ResponseData;

import menu.ActionMenu;
import menu.MenuItemWrapper;
import menu.MenuKey;

import menusupport.SupportMenuItem;

import messaging.ClosedResult;
import messaging.FailedResult;
import messaging.MessageChannel;

import names.ClassId;

import consent.LoadCallback;
import consent.ManagerFactory;
import consent.NativeLoadListener;
import consent.NativeAdLoader;

import paths.PathBatch;

import progress.LoadStatus;
import progress.ProgressListener;

import app.providers.ContextProviderSupplier;
import app.providers.NewInstanceSupplier;

import app.nativeads.NativeAppRecommender;

import remote.ConfigSource;

import render.Renderer;
import render.RendererHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import storage.ClassResolver;
import storage.MemoizedFunction;
import storage.StorageManager;
import storage.StorageManagerLocks;


import support.ObjectPool;
import enums.EnumOrdinals;
import support.SolverVariable;

import app.network.MultiUseAdapter;

import threads.PoolThreadFactory;

import timing.Clock;

import util.NativeLoadTarget;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * A method works only on an instance built by the constructor that fills the slots it casts; a
 * call on any other instance fails with a ClassCastException or a NullPointerException.
 */
public final class ComponentHelper implements ActionModeCallback, ChainLink, LoadEventListener, ProgressListener, RendererHolder {

    /**
     * Fixed at construction. The listener callbacks test it for 17, and initialize tests it for 8,
     * to choose a branch.
     */
    public final int type;
    /**
     * The four slots change meaning by role: primary is, for example, a LoadStatus, a
     * MeasureCache, a wrapper list, a lock object or a message channel, and the slots after it
     * follow the constructor that set them.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public static ComponentHelper instance;

    /**
     * Stores only the type. The flags argument is dropped and all four slots stay null.
     */
    public ComponentHelper(int type, int flags) {
        this.type = type;
    }

    /**
     * Walks the tree depth-first and logs each node's kind, size and position before its children.
     * A null node ends the branch, and null or empty row lists are skipped.
     */
    public static void dumpNode(LayoutNode layoutNode) {
        if (layoutNode == null) {
            return;
        }
        com.bytedance.sdk.component.utils.m_2.a("DynamicCanvas", "native parser: type = " + layoutNode.style.holder.kind + "; width = " + layoutNode.width + "; height = " + layoutNode.height + "; x = " + layoutNode.x + "; y = " + layoutNode.y);
        ArrayList arrayList = layoutNode.children;
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                List list = (List) it.next();
                if (list != null && list.size() > 0) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        dumpNode((LayoutNode) it2.next());
                    }
                }
            }
        }
    }

    /**
     * The quaternary slot must hold the memoized resolver built by the storage-manager
     * constructor, so equal requests go to that function's cache before the resolver runs.
     */
    public final ClassResult resolveClass(ClassId classId, List list) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        return (ClassResult) ((MemoizedFunction) ((ClassResolver) this.quaternary)).invoke(new ClassRequest(classId, list));
    }

    /**
     * Keeps one ActionMenu per MenuKey, so the create, prepare and click callbacks for the same
     * key all see one menu object. The tertiary slot must be the Context.
     */
    public final Menu getMenu(MenuKey menuKey) {
        Menu menu = (Menu) ((SimpleArrayMap) quaternary).getOrDefault(menuKey, null);
        if (menu == null) {
            menu = new ActionMenu((Context) tertiary, menuKey);
            ((SimpleArrayMap) quaternary).put(menuKey, menu);
        }
        return menu;
    }

    /**
     * The checks run in order: global config present and ads enabled, placement enabled, unit name
     * known in the current config's units, candidate list non-empty, and unit not already loading.
     * Each failure reports to the callback as a NullPointerException with a message, logs, and
     * returns without loading.
     */
    public final void loadNative(Context context, String str, LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "placementKey");
        Log.d("TAG::", "loadNative: ".concat(str));
        AdConfigSet current = ((AdConfigHolder) this.secondary).getConfig();
        // A null config and disabled ads give the same error, so the callback cannot tell them
        // apart.
        if (current == null || !((AdConfigHolder) this.secondary).isAdsEnabled()) {
            if (loadCallback != null) {
                loadCallback.onError(new NullPointerException("Load native on ad disabled"));
            }
            Log.d("TAG::", "loadNative: " + str + " Load native on ad disabled");
            return;
        }
        // The placement entry is read from the holder that storage returns for the given context,
        // while the unit lists below come from the holder kept in the secondary slot.
        AdConfigSet adConfigSet = AdStorage.getConfigHolder(context).getConfig();
        AdConfig adConfig = null;
        Map map = adConfigSet != null ? adConfigSet.placements : null;
        if (map != null) {
            adConfig = (AdConfig) map.get(str);
        }
        // A placement missing from the map counts as disabled.
        boolean z = adConfig != null ? adConfig.enable : false;
        String str2 = adConfig != null ? adConfig.unit : null;
        // A missing unit name becomes the empty string, which skips the units lookup at 290 and
        // ends in the no-config error.
        if (str2 == null) {
            str2 = "";
        }

        if (!z) {
            if (loadCallback != null) {
                loadCallback.onError(new NullPointerException("Load native on no ad config"));
            }
            Log.d("TAG::", "loadNative: " + str + " Load native on no ad config");
            return;
        }
        List list = null;
        if (str2.length() != 0) {
            Map map2 = current.units;
            if (map2 != null && map2.containsKey(str2)) {
                list = (List) map2.get(str2);
            }
        }
        if (list == null) {
            if (loadCallback != null) {
                loadCallback.onError(new NullPointerException("Load native on no ad config"));
            }
            Log.d("TAG::", "loadNative: " + str + " Load native on no ad config");
            return;
        }
        // Loading works on a new list made from the config's entries, so the list handed to the
        // loader is not the one held in the config map.
        ArrayList arrayList = new ArrayList((Collection) list);
        if (arrayList.isEmpty()) {
            if (loadCallback != null) {
                loadCallback.onError(new NullPointerException("Load native on no ad config"));
            }
            Log.d("TAG::", "loadNative: " + str + " Load native on no ad config");
            return;
        }
        // The in-progress set holds unit names, not placement keys, so two placements that share a
        // unit are rejected while either one is loading.
        if (((Set) this.quaternary).contains(str2)) {
            Log.d("TAG::", String.join("", "load: ", str, " has unit ", str2, " - Reject loading already in progress "));
            if (loadCallback != null) {
                loadCallback.onError(new NullPointerException("Reject loading already in progress "));
            }
            return;
        }

        // The target keeps this helper and the unit name along with the caller's callback, and
        // stands in for that callback from here on.
        NativeLoadTarget nativeLoadTarget = new NativeLoadTarget(this, str2, loadCallback);
        loadNativeInternal(context, str2, arrayList, nativeLoadTarget);
    }

    /**
     * For type 17, updateState can reject a request that is not active, and then no start is
     * reported. Other types always re-key through syncState and then report.
     */
    @Override
    public final void onLoadStarted(int i, RequestContext requestContext) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((LoadStatus) this.primary).onStart();
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((LoadStatus) this.primary).onStart();
                return;
        }
    }

    /**
     * The same routing as onLoadStarted, ending in a completion notice on the current status
     * entry.
     */
    @Override
    public final void onLoadFinished(int i, RequestContext requestContext) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((LoadStatus) this.primary).onComplete();
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((LoadStatus) this.primary).onComplete();
                return;
        }
    }

    /**
     * Picks the first enabled unit, turns its network name into an ordinal, and builds the
     * matching loader. Ordinal 1 gives a NativeAdHolder, 3 gives a NativeAppRecommender, and
     * anything else ends in the unit-null error. The listener gets the full candidate list and the
     * chosen unit together with the callback.
     */
    public final void loadNativeInternal(Context context, String str, List list, LoadCallback loadCallback) {
        Collection collection = (Collection) list;
        // The first enabled unit of the list is used.
        AdUnitItem adUnit = null;
        // A null or empty list leaves adUnit null and goes to the error branch below.
        if (collection != null && !collection.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AdUnitItem candidate = (AdUnitItem) it.next();
                if (candidate.enable) {
                    adUnit = candidate;
                    break;
                }
            }
        }
        if (adUnit == null) {
            if (loadCallback != null) {
                loadCallback.onError(new NullPointerException("Ads unit is null"));
            }
            Log.d("TAG::", "loadNativeInternal: " + str + " Ads unit is null");
            return;
        }
        String adTypeName = adUnit.adNetwork;
        // Ad type ordinal matching the unit's type name, 0 when none matches.
        int adType = 0;
        if (adTypeName != null) {
            // Each candidate ordinal's name is compared with the unit's network name, both
            // lowercased in the default locale, so the match ignores case. For example, if
            // nameOf(3) lowercases to the same text as the unit's network name, adType becomes 3.
            for (int candidate : EnumOrdinals.values(3)) {
                String lowerCase = AdNetworks.nameOf(candidate).toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                String lowerCase2 = adTypeName.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                    adType = candidate;
                    break;
                }
            }
        }
        String str3 = adUnit.adUnit;
        NativeAdBinder loader;
        if (adType == 1) {
            Intrinsics.checkNotNullParameter(str3, "unit");
            // The checkNotNull throws if the shared ad configuration has not been set before a
            // native load.
            Configuration2 settings = AdHelper.config;
            Intrinsics.checkNotNull(settings);
            // In debug configuration the configured unit is replaced by a fixed unit string.
            if (settings.isDebug) {
                loader = new NativeAdHolder("ca-app-pub-3940256099942544/2247696110");
            } else {
                loader = new NativeAdHolder(str3);
            }
        } else if (adType == 3) {
            Intrinsics.checkNotNullParameter(str3, "unit");
            loader = new NativeAppRecommender(str3, false);
        } else {
            loader = null;
        }

        if (loader == null) {
            if (loadCallback != null) {
                loadCallback.onError(new NullPointerException("Ads unit is null"));
            }
            Log.d("TAG::", "loadNativeInternal: " + str + " Ads unit is null");
            return;
        }

        // The unit name enters the in-progress set before the load starts, so loadNative rejects a
        // second request for this unit from this point on.
        if (!((Set) this.quaternary).contains(str)) {
            ((Set) this.quaternary).add(str);
            Log.d("TAG::", "loadNativeInternal: add " + str + " to loading queue");
        }

        // The listener gets this helper and the context along with the list and the chosen unit.
        loader.load(context, new NativeLoadListener(loadCallback, str, list, adUnit, this, context));
    }

    /**
     * Maps an event to the cached entries for the type-17 role. A non-null context counts only if
     * its id matches an active request, and it is then re-keyed with a Pair of the loader uid and
     * its own key. If no request matches, the method returns false and the caller drops the event.
     * A null context passes with a null key.
     */
    public final boolean updateState(int i, RequestContext requestContext) {
        RequestContext _requestContext = null;
        if (requestContext != null) {
            LoaderParams loaderParams = (LoaderParams) this.secondary;
            int i2 = 0;
            while (true) {
                if (i2 < loaderParams.activeRequests.size()) {
                    if (((RequestContext) loaderParams.activeRequests.get(i2)).id == requestContext.id) {
                        _requestContext = requestContext.withKey(Pair.create(loaderParams.uid, requestContext.key));
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            if (_requestContext == null) {
                return false;
            }
        }
        // The event index is shifted by the loader's offset. With i = 2 and an offset of 3, the
        // entries are keyed at 5.
        int i3 = i + ((LoaderParams) this.secondary).indexOffset;
        // Entries are rebuilt only when the index or key changes, so a run of events for one
        // request reuses the same recorder and status objects. The listener lists come from the
        // shared LoaderStore.
        if (((EventRecorderEntry) this.tertiary).index != i3 || !Intrinsics.areEqual(((EventRecorderEntry) this.tertiary).key, _requestContext)) {
            this.tertiary = new EventRecorderEntry(((LoaderStore) this.quaternary).eventRecorder.listeners, i3, _requestContext);
        }
        if (((LoadStatus) this.primary).index != i3 || !Intrinsics.areEqual(((LoadStatus) this.primary).key, _requestContext)) {
            this.primary = new LoadStatus(((LoaderStore) this.quaternary).loadStatus.listeners, i3, _requestContext);
        }
        return true;
    }

    /**
     * Type 17 passes the response data unchanged. Other roles pass it through adjustTiming first.
     */
    @Override
    public final void onDataRequest(int i, RequestContext requestContext, RequestHeaders requestHeaders, ResponseData responseData) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((EventRecorderEntry) this.tertiary).recordRequest(requestHeaders, responseData);
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((EventRecorderEntry) this.tertiary).recordRequest(requestHeaders, adjustTiming(responseData));
                return;
        }
    }

    /**
     * Re-keying for the LoaderComponents role. If the request key equals the state's replaced key,
     * it becomes LoadState.DEFAULT. For example, a replaced key "k" and a request key "k" give
     * DEFAULT, while any other key is kept. The index is used without an offset, and entries are
     * rebuilt only on change.
     */
    public final void syncState(int i, RequestContext requestContext) {
        RequestContext _requestContext = null;
        if (requestContext != null) {
            LoaderComponents loaderComponents = (LoaderComponents) this.quaternary;
            // The secondary slot must be null here, because a cast to Void succeeds only for null.
            // The type-18 constructor sets it that way.
            Void unused = (Void) this.secondary;
            loaderComponents.getClass();
            Object value = loaderComponents.state.replacedKey;
            _requestContext = requestContext.withKey((value == null || !value.equals(requestContext.key)) ? requestContext.key : LoadState.DEFAULT);
        }
        ((LoaderComponents) this.quaternary).getClass();
        if (((EventRecorderEntry) this.tertiary).index != i || !Intrinsics.areEqual(((EventRecorderEntry) this.tertiary).key, _requestContext)) {
            this.tertiary = new EventRecorderEntry(((LoaderComponents) this.quaternary).recorder.listeners, i, _requestContext);
        }
        if (((LoadStatus) this.primary).index != i || !Intrinsics.areEqual(((LoadStatus) this.primary).key, _requestContext)) {
            this.primary = new LoadStatus(((LoaderComponents) this.quaternary).status.listeners, i, _requestContext);
        }
    }

    /**
     * Compares the start and end times read here with the fields of the input. When both are
     * equal, the same object is returned. Otherwise a copy with the new times and all other fields
     * kept is built.
     */
    public final ResponseData adjustTiming(ResponseData responseData) {
        ((LoaderComponents) this.quaternary).getClass();
        long j = responseData.startMs;
        ((LoaderComponents) this.quaternary).getClass();
        long j2 = responseData.endMs;
        if (j == responseData.startMs && j2 == responseData.endMs) {
            return responseData;
        }
        return new ResponseData(responseData.dataType, responseData.trackType, responseData.format, responseData.reason, responseData.data, j, j2);
    }

    /**
     * Queues the request on the channel in the primary slot. A closed channel rethrows its cause,
     * or a ChannelClosedException when it has none. A failed send throws IllegalStateException.
     * Any throwable leaves the method unchecked through sneakyThrow.
     */
    public final void processResult(Request request) {
        try {
            Object result = ((MessageChannel) this.primary).trySend(request);
            if (result instanceof ClosedResult) {
                Throwable th = ((ClosedResult) result).cause;
                throw th == null ? new ChannelClosedException("Channel was closed normally", 1) : th;
            }
            if (result instanceof FailedResult) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the first pending message starts the consumer.
            if (((AtomicInteger) this.quaternary).getAndIncrement() == 0) {
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.secondary, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessMessagesBlock(this, null));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs callables one after another on the stored executor. Under the lock in the primary slot,
     * each callable continues from the current tail task, and the tail becomes a continuation of
     * the new task, so the next call waits for this one. The caller gets the task of its own
     * callable, not the new tail.
     */
    public final Task chainTask(Callable callable) {
        Task continueWith;
        synchronized (this.primary) {
            continueWith = ((Task) this.tertiary).continueWith((Executor) this.secondary, new ContinuationAdapter(14, this, callable));
            this.tertiary = continueWith.continueWith((Executor) this.secondary, new MultiUseAdapter(this, 24));
        }
        return continueWith;
    }

    /**
     * The same as chainTask, but the callable yields a Task. continueWithTask makes the returned
     * task finish only when that inner task finishes, and the next callable waits for that as
     * well.
     */
    public final Task chainAsyncTask(Callable callable) {
        Task continueWithTask;
        synchronized (this.primary) {
            continueWithTask = ((Task) this.tertiary).continueWithTask((Executor) this.secondary, new ContinuationAdapter(14, this, callable));
            this.tertiary = continueWithTask.continueWith((Executor) this.secondary, new MultiUseAdapter(this, 24));
        }
        return continueWithTask;
    }


    /**
     * The three action-mode callbacks pass the framework callback in the secondary slot a wrapper
     * and menu taken from caches, so every call for one mode sees the same wrapper object.
     */
    @Override
    public final boolean onPrepareActionMode2(ActionMode2 actionMode2, MenuKey menuKey) {
        return ((ActionMode.Callback) this.secondary).onPrepareActionMode(getActionModeWrapper(actionMode2), getMenu(menuKey));
    }

    @Override
    public final boolean onCreateActionMode2(ActionMode2 actionMode2, MenuKey menuKey) {
        return ((ActionMode.Callback) this.secondary).onCreateActionMode(getActionModeWrapper(actionMode2), getMenu(menuKey));
    }

    /**
     * The wrapper found or created here stays in the primary list after the mode is destroyed.
     */
    @Override
    public final void onDestroyActionMode2(ActionMode2 actionMode2) {
        ((ActionMode.Callback) this.secondary).onDestroyActionMode(getActionModeWrapper(actionMode2));
    }


    /**
     * Same routing as onDataRequest, ending in a header record on the current recorder entry.
     */
    @Override
    public final void onHeadersSent(int i, RequestContext requestContext, RequestHeaders requestHeaders, ResponseData responseData) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((EventRecorderEntry) this.tertiary).recordHeaders(requestHeaders, responseData);
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((EventRecorderEntry) this.tertiary).recordHeaders(requestHeaders, adjustTiming(responseData));
                return;
        }
    }

    /**
     * Same routing as onDataRequest, ending in a response record on the current recorder entry.
     */
    @Override
    public final void onResponseBody(int i, RequestContext requestContext, RequestHeaders requestHeaders, ResponseData responseData) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((EventRecorderEntry) this.tertiary).recordResponse(requestHeaders, responseData);
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((EventRecorderEntry) this.tertiary).recordResponse(requestHeaders, adjustTiming(responseData));
                return;
        }
    }

    /**
     * Only a PathRenderer is accepted. Any other Renderer fails the cast.
     */
    @Override
    public final void attachRenderer(Renderer renderer) {
        this.tertiary = (PathRenderer) renderer;
    }


    /**
     * Points come as a flat array x0, y0, x1, y1 and so on, and count is the number of floats.
     * Action 0 starts a new stroke by forgetting the last point and clearing the canvas to
     * transparent. Action 1 ends the stroke at the final point.
     */
    @Override
    public final void drawPath(PathBatch pathBatch) {
        if (pathBatch.action == 0) {
            this.primary = null;
            ((Canvas) this.secondary).drawColor(0, PorterDuff.Mode.CLEAR);
        }
        int i = pathBatch.count;
        int i2 = 0;
        // All points but the last one are added as segments.
        while (true) {
            // With count 6, the loop adds (p0,p1) at i2 = 0 and (p2,p3) at i2 = 2, then stops at
            // i2 = 4 because 5 is not below 4, so the last pair is left for the code below. With
            // count 2, the loop body never runs.
            if (i2 + 1 >= i - 2) {
                break;
            }
            float[] fArr = (float[]) pathBatch.points;
            addPoint(fArr[i2], fArr[i2 + 1]);
            i2 += 2;
        }
        // A batch with count 0 only does the action-0 reset, if any.
        if (i != 0) {
            float[] fArr2 = (float[]) pathBatch.points;
            float f = fArr2[i - 2];
            float f2 = fArr2[i - 1];
            // For action 1 the primary slot must already hold a start point, because its array is
            // read here.
            if (pathBatch.action == 1) {
                float[] fArr3 = (float[]) this.primary;
                float f3 = fArr3[0];
                // The start coordinates are copied before the call so they can be compared with
                // the array after it.
                float f4 = fArr3[1];
                ((PathRenderer) this.tertiary).drawSegment((Canvas) this.secondary, fArr3, f, f2);
                float[] fArr4 = (float[]) this.primary;
                // An unchanged start point means nothing was drawn, so a dot is drawn instead.
                if (fArr4[0] == f3 && fArr4[1] == f4) {
                    ((PathRenderer) this.tertiary).drawDot((Canvas) this.secondary, f, f2);
                    return;
                }
                return;
            }
            addPoint(f, f2);
        }
    }

    /**
     * The same routing as onLoadStarted, ending in a retry notice on the current status entry.
     */
    @Override
    public final void onRetryScheduled(int i, RequestContext requestContext) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((LoadStatus) this.primary).onRetry();
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((LoadStatus) this.primary).onRetry();
                return;
        }
    }

    /**
     * Each click gets a new MenuItemWrapper built from the stored Context, and the item must be a
     * SupportMenuItem for the cast to succeed.
     */
    @Override
    public final boolean onActionItemClicked2(ActionMode2 actionMode2, MenuItem menuItem) {
        return ((ActionMode.Callback) this.secondary).onActionItemClicked(getActionModeWrapper(actionMode2), new MenuItemWrapper((Context) this.tertiary, (SupportMenuItem) menuItem));
    }


    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws the bitmap in the quaternary slot at the canvas origin with no Paint.
        canvas.drawBitmap((Bitmap) this.quaternary, 0.0f, 0.0f, null);
    }

    /**
     * Returns null until initialize has loaded a secret key, because only then is the tertiary
     * slot set. Otherwise it encrypts UTF-8 text with AES-GCM, a 12-byte random IV and a 128-bit
     * tag, and returns the Base64 IV first and the Base64 ciphertext second.
     */
    public final Pair encryptString(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Pair pair = null;
        if (((AdStorage) this.tertiary) != null) {
            SecretKey secretKey = (SecretKey) this.secondary;
            byte[] generateSeed = new SecureRandom().generateSeed(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The IV is picked here, which the key spec allows
            // because randomized encryption is turned off in the type-15 spec.
            cipher.init(1, secretKey, new GCMParameterSpec(128, generateSeed));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
            cipherOutputStream.write(str.getBytes("UTF-8"));
            // Closing the cipher stream finishes the cipher and appends the GCM tag, so
            // toByteArray is read only after close.
            cipherOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            // Flag 0 is Base64.DEFAULT. decryptString takes the IV as raw bytes, so the first
            // element of the pair must be decoded before it is passed in.
            String encodeToString = Base64.encodeToString(byteArray, 0);
            pair = new Pair<>(Base64.encodeToString(generateSeed, 0), encodeToString);
        }
        return pair;
    }

    /**
     * Lays out a node's style rows inside the node's box, roughly as in CSS flexbox. Sizes come
     * from the MeasureCache in the primary slot. Rows are spread by alignContent and items by
     * justifyContent, and each item is lined up inside its row by alignItems. Each item becomes a
     * child node that is laid out in turn. The computed box is written back into the item's style,
     * and the node is returned with its children filled in.
     */
    public final LayoutNode layoutNode(LayoutNode node, float level) {
        LayoutStyle style = node.style;
        if (style == null) {
            return node;
        }
        // Null and empty rows are dropped first, so the row indexes used below count only rows
        // that have items.
        List list = style.children;
        if (list != null && list.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (List row : (List<List>) style.children) {
                if (row != null && row.size() > 0) {
                    arrayList.add(row);
                }
            }
            style.children = arrayList;
        }
        List rows = style.children;
        if (rows != null && rows.size() > 0) {
            StyleProperties properties = style.holder.properties;
            float paddingTop = properties.paddingTop;
            float paddingRight = properties.paddingRight;
            float paddingBottom = properties.paddingBottom;
            float paddingLeft = properties.paddingLeft;
            float borderWidth = properties.borderWidth;
            String justifyContent = properties.justifyContent;
            String alignContent = properties.alignContent;
            // The content box starts after the padding. Its width and height also subtract the
            // border twice, but the start point is not moved by the border.
            float startX = node.x + paddingLeft;
            float startY = node.y + paddingTop;
            float innerWidth = node.width - paddingLeft - paddingRight;
            float borders = borderWidth * 2.0f;
            float contentWidth = innerWidth - borders;
            float contentHeight = node.height - paddingTop - paddingBottom - borders;
            LayoutPoint cursor = new LayoutPoint(startX, startY);
            if (node.children == null) {
                node.children = new ArrayList();
            }
            float rowsHeight = 0.0f;
            // The total height of all rows comes from the cache keyed by each row's key. A row
            // with no cached size adds nothing.
            for (List row : (List<List>) rows) {
                MeasureCache measureCache = (MeasureCache) this.primary;
                String keyOf = MeasureCache.keyOf(row);
                MeasuredSize measuredSize = (MeasuredSize) measureCache.byKey.get(keyOf);
                if (measuredSize != null) {
                    rowsHeight += measuredSize.height;
                }
            }
            // Vertical distribution of the rows.
            float offsetY;
            float rowGap;
            // Free space is handed out only when the rows are shorter than the content height. For
            // example, with a content height of 100, rows totalling 60 and 3 rows, space-around
            // gives a gap and a top offset of 40/4 = 10 after Utils.roundValue. Space-between with
            // a single row gives no gap.
            if (rowsHeight < contentHeight) {
                if (TextUtils.equals(alignContent, "center")) {
                    offsetY = (contentHeight - rowsHeight) / 2.0f;
                    rowGap = 0.0f;
                } else if (!TextUtils.equals(alignContent, "flex-end")) {
                    if (TextUtils.equals(alignContent, "space-around")) {
                        rowGap = Utils.roundValue((contentHeight - rowsHeight) / (rows.size() + 1));
                        offsetY = rowGap;
                    } else {
                        if (TextUtils.equals(alignContent, "space-between") && rows.size() > 1) {
                            rowGap = Utils.roundValue((contentHeight - rowsHeight) / (rows.size() - 1));
                        } else {
                            rowGap = 0.0f;
                        }
                        offsetY = 0.0f;
                    }
                } else {
                    offsetY = contentHeight - rowsHeight;
                    rowGap = 0.0f;
                }
            } else {
                rowGap = 0.0f;
                offsetY = 0.0f;
            }
            cursor.y += offsetY;
            int rowIndex = 0;
            // rowIndex is raised before use, so rows go into children at index 1 and up. When the
            // list started empty, index 0 holds an empty list. For the first row, size 0 gives
            // missing = 2, which adds two lists, and the row uses get(1).
            while (rowIndex < rows.size()) {
                List row = (List) rows.get(rowIndex);
                rowIndex++;
                if (rowIndex >= node.children.size()) {
                    int missing = rowIndex - node.children.size() + 1;
                    for (int i = 0; i < missing; i++) {
                        node.children.add(new ArrayList());
                    }
                }
                float flowWidth = 0.0f;
                for (LayoutStyle item : (List<LayoutStyle>) row) {
                    StyleProperties itemProperties = item.holder.properties;
                    String widthMode = itemProperties.widthMode;
                    int positionType = itemProperties.positionType;
                    if (!TextUtils.equals(widthMode, "flex") && positionType != 1 && positionType != 2) {
                        MeasureCache measureCache = (MeasureCache) this.primary;
                        MeasuredSize measuredSize = (MeasuredSize) measureCache.byName.get(item.name);
                        if (measuredSize != null) {
                            flowWidth += measuredSize.width;
                        }
                    }
                }
                Math.max(contentWidth - flowWidth, 0.0f);
                float rowWidth = 0.0f;
                // The row width counts only in-flow items, because position types 1 and 2 are
                // placed apart from the flow. Items with no cached size add nothing.
                for (LayoutStyle item : (List<LayoutStyle>) row) {
                    int positionType = item.holder.properties.positionType;
                    if (positionType != 1 && positionType != 2) {
                        MeasureCache measureCache = (MeasureCache) this.primary;
                        MeasuredSize measuredSize = (MeasuredSize) measureCache.byName.get(item.name);
                        if (measuredSize != null) {
                            rowWidth += measuredSize.width;
                        }
                    }
                }
                // Horizontal distribution of the items of this row.
                float offsetX;
                float itemGap;
                // For example, with a content width of 300, items totalling 200 and 3 items,
                // space-between gives a gap of 100/2 = 50 after rounding and no start offset.
                // Center gives an offset of 50 and no gap.
                if (rowWidth < contentWidth) {
                    if (TextUtils.equals(justifyContent, "center")) {
                        offsetX = (contentWidth - rowWidth) / 2.0f;
                        itemGap = 0.0f;
                    } else if (TextUtils.equals(justifyContent, "flex-end")) {
                        offsetX = contentWidth - rowWidth;
                        itemGap = 0.0f;
                    } else if (TextUtils.equals(justifyContent, "space-around")) {
                        offsetX = Utils.roundValue((contentWidth - rowWidth) / (row.size() + 1));
                        itemGap = offsetX;
                    } else if (TextUtils.equals(justifyContent, "space-between") && row.size() > 1) {
                        itemGap = Utils.roundValue((contentWidth - rowWidth) / (row.size() - 1.0f));
                        offsetX = 0.0f;
                    } else {
                        offsetX = 0.0f;
                        itemGap = 0.0f;
                    }
                } else {
                    offsetX = 0.0f;
                    itemGap = 0.0f;
                }
                cursor.x += offsetX;
                // The row height is the tallest in-flow item. Positioned items count as 0, so they
                // never make a row taller.
                float rowHeight = 0.0f;
                for (LayoutStyle item : (List<LayoutStyle>) row) {
                    float itemHeight;
                    if (((MeasureCache) this.primary).lookup(item) != null) {
                        MeasureCache measureCache = (MeasureCache) this.primary;
                        itemHeight = ((MeasuredSize) measureCache.byName.get(item.name)).height;
                    } else {
                        itemHeight = 0.0f;
                    }
                    int positionType = item.holder.properties.positionType;
                    if (positionType == 1 || positionType == 2) {
                        itemHeight = 0.0f;
                    }
                    rowHeight = Math.max(rowHeight, itemHeight);
                }
                for (LayoutStyle item : (List<LayoutStyle>) row) {
                    MeasuredSize lookup = ((MeasureCache) this.primary).lookup(item);
                    StyleProperties itemProperties = item.holder.properties;
                    float marginTop = itemProperties.marginTop;
                    float marginRight = itemProperties.marginRight;
                    float marginBottom = itemProperties.marginBottom;
                    float marginLeft = itemProperties.marginLeft;
                    float itemWidth;
                    if (lookup == null) {
                        itemWidth = 0.0f;
                    } else {
                        itemWidth = lookup.width;
                    }
                    float itemHeight;
                    if (lookup == null) {
                        itemHeight = 0.0f;
                    } else {
                        itemHeight = lookup.height;
                    }
                    // For the root style, the level passed down becomes the row number, counted
                    // from 1.
                    if (TextUtils.equals(style.name, "root")) {
                        level = rowIndex;
                    }
                    LayoutPoint origin;
                    if (itemProperties.positionType == 1) {
                        // Placed relative to the parent node.
                        float innerItemWidth = itemWidth - marginRight - marginLeft;
                        float innerItemHeight = itemHeight - marginTop - marginBottom;
                        float posX = node.x;
                        float posY = node.y;
                        float left = itemProperties.left;
                        float top = itemProperties.top;
                        float right = itemProperties.right;
                        float bottom = itemProperties.bottom;
                        boolean hasLeft = itemProperties.hasLeft;
                        boolean hasRight = itemProperties.hasRight;
                        boolean hasTop = itemProperties.hasTop;
                        boolean hasBottom = itemProperties.hasBottom;
                        String anchor = itemProperties.anchor;
                        float parentWidth = node.width;
                        float parentHeight = node.height;
                        // Anchor "0" pins to whichever of left/right and top/bottom is set. "1"
                        // centers horizontally, "2" centers vertically, and "3" centers both ways.
                        // Any other anchor leaves the item at the parent's origin.
                        if (TextUtils.equals(anchor, "0")) {
                            posX = hasLeft ? left + node.x : hasRight ? node.x + parentWidth - right - innerItemWidth : posX;
                            if (hasTop) {
                                posY = node.y + top;
                            } else if (hasBottom) {
                                posY = node.y + parentHeight - bottom - innerItemHeight;
                            }
                        } else if (TextUtils.equals(anchor, "1")) {
                            posX = (parentWidth - innerItemWidth) / 2.0f + node.x;
                            if (hasTop) {
                                posY = node.y + top;
                            } else if (hasBottom) {
                                posY = node.y + parentHeight - bottom - innerItemHeight;
                            }
                        } else if (TextUtils.equals(anchor, "2")) {
                            posY = node.y + (parentHeight - innerItemHeight) / 2.0f;
                            posX = hasLeft ? left + node.x : hasRight ? node.x + parentWidth - right - innerItemWidth : posX;
                        } else if (TextUtils.equals(anchor, "3")) {
                            posX = node.x + (parentWidth - innerItemWidth) / 2.0f;
                            posY = (parentHeight - innerItemHeight) / 2.0f + node.y;
                        }
                        origin = new LayoutPoint(posX, posY);
                    } else {
                        // The cursor object itself is used, but the child copies its coordinates
                        // at once below, so moving the cursor later does not move this child.
                        origin = cursor;
                    }
                    // Type-2 coordinates are absolute and ignore the parent's position. When only
                    // right is set, with a viewport width of 400, right 10 and an inner width 100,
                    // left becomes 400 - 10 - 100 = 290.
                    if (itemProperties.positionType == 2) {
                        // Placed relative to the viewport, or the root size when the viewport is unknown.
                        MeasuredSize rootSize = ((MeasureCache) this.primary).lookup((LayoutStyle) this.secondary);
                        float innerItemWidth = itemWidth - marginRight - marginLeft;
                        float innerItemHeight = itemHeight - marginTop - marginBottom;
                        float left = itemProperties.left;
                        float top = itemProperties.top;
                        float right = itemProperties.right;
                        float bottom = itemProperties.bottom;
                        boolean hasLeft = itemProperties.hasLeft;
                        boolean hasRight = itemProperties.hasRight;
                        boolean hasTop = itemProperties.hasTop;
                        boolean hasBottom = itemProperties.hasBottom;
                        if (!hasLeft) {
                            if (hasRight) {
                                float viewportWidth = ((ViewportSize) this.quaternary).width;
                                // A viewport width of 0 counts as unknown and falls back to the
                                // root style's measured width.
                                if (viewportWidth == 0.0f) {
                                    viewportWidth = rootSize.width;
                                }
                                left = viewportWidth - right - innerItemWidth;
                            } else {
                                left = 0.0f;
                            }
                        }
                        if (!hasTop) {
                            if (hasBottom) {
                                float viewportHeight = ((ViewportSize) this.quaternary).height;
                                if (viewportHeight == 0.0f) {
                                    viewportHeight = rootSize.height;
                                }
                                top = viewportHeight - bottom - innerItemHeight;
                            } else {
                                top = 0.0f;
                            }
                        }
                        origin = new LayoutPoint(left, top);
                    }
                    // alignItems comes from the parent's properties, and it shifts items only when
                    // the row is taller than the item and the value is not flex-start.
                    String alignItems = properties.alignItems;
                    float alignOffset;
                    if (rowHeight > itemHeight && !TextUtils.equals(alignItems, "flex-start")) {
                        if (alignItems.equals("center")) {
                            alignOffset = (rowHeight - itemHeight) / 2.0f;
                        } else if (alignItems.equals("flex-end")) {
                            alignOffset = rowHeight - itemHeight;
                        } else {
                            alignOffset = 0.0f;
                        }
                    } else {
                        alignOffset = 0.0f;
                    }
                    LayoutNode child = new LayoutNode();
                    // Margins are taken inside the measured size, so the child box is the measured
                    // size less its margins, moved by the left and top margins.
                    child.x = origin.x + marginLeft;
                    child.y = origin.y + marginTop + alignOffset;
                    child.width = itemWidth - marginRight - marginLeft;
                    child.height = itemHeight - marginTop - marginBottom;
                    // A child's path is its parent's path plus a dot and its own name, for example
                    // "root.title" under "root".
                    child.path = node.path + "." + item.name;
                    child.style = item;
                    item.left = child.x;
                    item.top = child.y;
                    item.width = child.width;
                    item.height = child.height;
                    // The child is laid out fully before it is added, so its subtree is complete
                    // by the time it appears in the parent's children.
                    layoutNode(child, level);
                    ((List) node.children.get(rowIndex)).add(child);
                    int positionType = itemProperties.positionType;
                    // Only in-flow items move the cursor, by the item's width plus the gap.
                    if (positionType != 1 && positionType != 2) {
                        cursor.x = itemWidth + itemGap + cursor.x;
                    }
                }
                // Each new row starts again at the left of the content box and moves down by this
                // row's height plus the row gap.
                cursor.x = startX;
                cursor.y = rowHeight + rowGap + cursor.y;
            }
        }
        return node;
    }

    /**
     * Returns null until initialize has loaded a key. Otherwise it decrypts Base64 AES-GCM text
     * with the raw IV given and a 128-bit tag, in mode 2, which is DECRYPT_MODE.
     */
    public final String decryptString(String str, byte[] bArr) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        if (((Decryptor) this.primary) != null) {
            SecretKey secretKey = (SecretKey) this.secondary;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(2, secretKey, new GCMParameterSpec(128, bArr));
            byte[] decode = Base64.decode(str, 0);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
            CipherInputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
            ArrayList arrayList = new ArrayList();
            // The whole plaintext is read before the String is built, so a multi-byte UTF-8
            // character is never cut apart.
            while (true) {
                int read = cipherInputStream.read();
                if (read == -1) {
                    break;
                }
                arrayList.add(Byte.valueOf((byte) read));
            }

            byte[] btArr = new byte[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                btArr[i] = ((Byte) arrayList.get(i)).byteValue();
            }

            return new String(btArr, "UTF-8");
        }
        return null;
    }

    /**
     * Type 8 empties the three layout caches. Any other role loads the Android key store, creates
     * the AES key under its fixed alias from the spec in the quaternary slot if the alias is
     * missing, and then reads the key back.
     */
    public final void initialize() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        switch (this.type) {
            case 8:
                MeasureCache measureCache = (MeasureCache) this.primary;
                measureCache.keys.clear();
                measureCache.byName.clear();
                measureCache.byKey.clear();
                return;
            default:
                Logger.log("%s : init", "EncryptionManager");
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                if (!instance.containsAlias("dtx_ignite_service_storage")) {
                    KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // The spec must be the one built by the type-15 constructor, since this cast
                    // and key generation depend on it.
                    instance2.init((AlgorithmParameterSpec) this.quaternary);
                    instance2.generateKey();
                }
                Key key = instance.getKey("dtx_ignite_service_storage", null);
                // A key stored under the alias that is not a SecretKey leaves all slots as they
                // were, so encryptString and decryptString keep returning null.
                if (key instanceof SecretKey) {
                    this.secondary = (SecretKey) key;
                    this.tertiary = new AdStorage(12);
                    this.primary = new Decryptor(12);
                }
                return;
        }
    }

    /**
     * For a list of 3 nodes, index 1 gives true and index 2 gives false. A node not in the list
     * has index -1 and also gives false. indexOf matches by equals, so a duplicate resolves to its
     * first position.
     */
    public final boolean hasNextItem(ChainNode chainNode) {
        int indexOf = ((List) this.secondary).indexOf(chainNode);
        return indexOf < ((List) this.secondary).size() - 1 && indexOf >= 0;
    }

    /**
     * Each animator gets the shared listener from the quaternary slot, which the type-20
     * constructor sets, and is recorded with its state set in the primary list.
     */
    public final void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        AnimatorEntry animatorEntry = new AnimatorEntry(iArr, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener) this.quaternary);
        ((ArrayList) this.primary).add(animatorEntry);
    }

    /**
     * Passes control to the node after the given one by calling its process method with this
     * helper. A node that is unknown or last does nothing.
     */
    public final void notifyNext(ChainNode chainNode) {
        int indexOf = ((List) this.secondary).indexOf(chainNode);
        if (indexOf < 0) {
            return;
        }
        int i = indexOf + 1;
        if (i < ((List) this.secondary).size()) {
            ((ChainNode) ((List) this.secondary).get(i)).process(this);
        }
    }

    /**
     * Depth-first topological sort. The map in the quaternary slot gives each node's dependencies,
     * the list collects nodes with dependencies first, and the set holds the current path. With A
     * needing B and B needing C, visiting A yields C, B, A. If C also needed A, A would be met
     * again on the path and the exception would be thrown.
     */
    public final void topologicalVisit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // A node already in the result is skipped, so shared dependencies appear only once.
        if (arrayList.contains(obj)) {
            return;
        }
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((SimpleArrayMap) this.quaternary).getOrDefault(obj, null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    topologicalVisit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // The node leaves the path before it joins the result, so meeting it again through
            // another branch is not taken as a cycle.
            hashSet.remove(obj);
            arrayList.add(obj);
        } else {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }


    /**
     * The same routing as onLoadStarted, ending in a finish notice on the current status entry.
     */
    @Override
    public final void onFinish(int i, RequestContext requestContext) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((LoadStatus) this.primary).onFinish();
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((LoadStatus) this.primary).onFinish();
                return;
        }
    }

    /**
     * The same routing as onDataRequest, with the exception and the boolean flag passed on to the
     * recorder unchanged.
     */
    @Override
    public final void onFailure(int i, RequestContext requestContext, RequestHeaders requestHeaders, ResponseData responseData, IOException iOException, boolean z) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((EventRecorderEntry) this.tertiary).recordFailure(requestHeaders, responseData, iOException, z);
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((EventRecorderEntry) this.tertiary).recordFailure(requestHeaders, adjustTiming(responseData), iOException, z);
                return;
        }
    }

    /**
     * The same routing as onLoadStarted, passing the exception to the current status entry.
     */
    @Override
    public final void onError(int i, RequestContext requestContext, Exception exc) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((LoadStatus) this.primary).onError(exc);
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((LoadStatus) this.primary).onError(exc);
                return;
        }
    }

    /**
     * The first point is stored as the stroke's start. Later points draw a segment from the stored
     * array, which is passed to the renderer itself and is replaced only when drawPath resets the
     * stroke.
     */
    public final void addPoint(float f, float f2) {
        Object obj = this.primary;
        if (((float[]) obj) == null) {
            this.primary = new float[]{f, f2};
        } else {
            ((PathRenderer) this.tertiary).drawSegment((Canvas) this.secondary, (float[]) obj, f, f2);
        }
    }

    /**
     * Finds the wrapper for a mode by reference in the primary list, or makes one and keeps it, so
     * every callback for one mode gets the same wrapper. Null entries are skipped.
     */
    public final ActionModeView getActionModeWrapper(ActionMode2 actionMode2) {
        int size = ((ArrayList) this.primary).size();
        for (int i = 0; i < size; i++) {
            ActionModeView bVar = (ActionModeView) ((ArrayList) this.primary).get(i);
            if (bVar != null && bVar.mode == actionMode2) {
                return bVar;
            }
        }
        ActionModeView bVar2 = new ActionModeView((Context) this.tertiary, actionMode2);
        ((ArrayList) this.primary).add(bVar2);
        return bVar2;
    }

    /**
     * The same routing as onLoadStarted, passing the progress value to the current status entry.
     */
    @Override
    public final void onProgress(int i, RequestContext requestContext, int i2) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((LoadStatus) this.primary).onProgress(i2);
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((LoadStatus) this.primary).onProgress(i2);
                return;
        }
    }

    /**
     * The same routing as onDataRequest, ending in a body record on the current recorder entry.
     */
    @Override
    public final void onRequestBody(int i, RequestContext requestContext, ResponseData responseData) {
        switch (this.type) {
            case 17:
                if (updateState(i, requestContext)) {
                    ((EventRecorderEntry) this.tertiary).recordBody(responseData);
                    return;
                }
                return;
            default:
                syncState(i, requestContext);
                ((EventRecorderEntry) this.tertiary).recordBody(adjustTiming(responseData));
                return;
        }
    }

    /**
     * The arguments do not fill the slots in order: the first goes to secondary, the second to
     * tertiary, the third to primary and the fourth to quaternary.
     */
    public ComponentHelper(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
        this.quaternary = obj4;
    }

    /**
     * Type 8 layout role. It builds a MeasureCache with empty name, key and key-list maps and
     * stores the three numbers and the render config on it.
     */
    public ComponentHelper(double d, int i, double d2, String str, RenderConfig renderConfig) {
        this.type = 8;
        MeasureCache measureCache = new MeasureCache();
        measureCache.byName = new HashMap();
        measureCache.byKey = new HashMap();
        measureCache.keys = new HashMap();
        Math.random();
        measureCache.density = d;
        measureCache.mode = i;
        measureCache.scale = d2;
        measureCache.config = renderConfig;
        this.primary = measureCache;
    }

    /**
     * Type 9 chain role. The node list goes in secondary, which hasNextItem and notifyNext search,
     * and the callback goes in primary.
     */
    public ComponentHelper(List list, ChainCallback chainCallback) {
        this.type = 9;
        this.quaternary = new AtomicBoolean(false);
        this.secondary = list;
        this.primary = chainCallback;
    }

    /**
     * Type 12. Both the primary and quaternary slots hold lazy values that are built on first
     * access.
     */
    public ComponentHelper(ComponentHelper componentHelper, NativeAdLoader preloadBannerManagement) {
        this.type = 12;
        Intrinsics.checkNotNullParameter(preloadBannerManagement, "preloadBannerManagement");
        this.secondary = componentHelper;
        this.tertiary = preloadBannerManagement;
        this.primary = LazyKt.lazy(ManagerFactory.EMPTY_MAP);
        this.quaternary = LazyKt.lazy(new IndexedLambda(this, 9));
    }

    /**
     * The int alone picks the role, and each case fills only the slots that role needs.
     */
    public ComponentHelper(int i) {
        this.type = i;
        switch (i) {
            // The quaternary map is the dependency map that topologicalVisit reads.
            case 2:
                this.secondary = new ObjectPool(10, 1);
                this.quaternary = new SimpleArrayMap();
                this.primary = new ArrayList();
                this.tertiary = new HashSet();
                return;
            case 6:
                this.secondary = new ArrayMap();
                this.tertiary = new SparseArray();
                this.primary = new LongSparseArray();
                this.quaternary = new ArrayMap();
                return;
            // The slot is null in a fresh object, so the pool is always created: no core threads,
            // no thread limit, 20-second idle timeout, and a SynchronousQueue that hands each task
            // straight to a thread.
            case 10:
                this.tertiary = new CopyOnWriteArrayList();
                this.primary = new CopyOnWriteArrayList();
                this.quaternary = new AtomicInteger(64);
                if ((ExecutorService) this.secondary == null) {
                    this.secondary = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 20L, TimeUnit.SECONDS, new SynchronousQueue(), new PoolThreadFactory(null));
                }
                return;
            case 15:
                this.secondary = null;
                Logger.log("%s : create specs", "KeyGeneratorSpecCreator");
                // Purpose 3 is ENCRYPT or DECRYPT combined. GCM with no padding and non-random
                // encryption lets encryptString pass its own IV. initialize uses this spec when it
                // creates the key.
                this.quaternary = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build();
                return;
            case 16:
                this.secondary = null;
                this.tertiary = new ArrayList();
                this.primary = null;
                this.quaternary = "";
                return;
            // Animator role. The MultiCallback in quaternary is the listener that addAnimator
            // attaches to each animator.
            case 20:
                this.primary = new ArrayList();
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = new MultiCallback(this, 6);
                return;
            case 21:
                // Holds a lock object and a handler on the main looper that sends messages to a
                // HandlerCallback built with this helper.
                this.secondary = new Object();
                this.tertiary = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 3));
                return;
            default:
                // The default case fills the three slots with 256-entry object pools and gives
                // quaternary an array of 32 solver variables.
                this.secondary = new ObjectPool(256, 0);
                this.tertiary = new ObjectPool(256, 0);
                this.primary = new ObjectPool(256, 0);
                this.quaternary = new SolverVariable[32];
                return;
        }
    }

    public ComponentHelper(Context context, int i) {
        this.type = i;
        // Any type except 14 sets up the native-ad role. loadNative reads the config holder in
        // secondary, and the LinkedHashSet in quaternary is its set of units in progress.
        if (i != 14) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.tertiary = context;
            this.secondary = AdStorage.getConfigHolder(context);
            this.primary = new HashMap();
            this.quaternary = new LinkedHashSet();
            return;
        }
        // Type 14 keeps the context and defers its three values to lazy suppliers.
        Intrinsics.checkNotNullParameter(context, "context");
        this.tertiary = context;
        this.secondary = LazyKt.lazy(new ContextProviderSupplier(this, 1));
        this.primary = LazyKt.lazy(NewInstanceSupplier.INSTANCE);
        this.quaternary = LazyKt.lazy(new ContextProviderSupplier(this, 0));
    }

    /**
     * Type 27. Both slots hold memoized functions from the storage manager, and resolveClass calls
     * the one in quaternary.
     */
    public ComponentHelper(StorageManager storageManager, ModuleDescriptor module) {
        this.type = 27;
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
        this.secondary = storageManager;
        this.tertiary = module;
        ResolverFunction resolverFunction = new ResolverFunction(this, 1);
        this.primary = ((StorageManagerLocks) storageManager).createMemoizedFunction(resolverFunction);
        StorageManager storageManager2 = (StorageManager) this.secondary;
        ResolverFunction resolverFunction2 = new ResolverFunction(this, 0);
        this.quaternary = ((StorageManagerLocks) storageManager2).createMemoizedFunction(resolverFunction2);
    }

    /**
     * Type 3 message role. The channel in primary receives what processResult sends, and the
     * counter starts at 0 so the first send launches the consumer.
     */
    public ComponentHelper(CoroutineScope scope, SwitchLambda switchLambda, Object replyCoroutine) {
        DataStoreCancelHandler doNothingCancelHandler = new DataStoreCancelHandler(2);
        this.type = 3;
        this.secondary = scope;
        this.tertiary = replyCoroutine;
        this.primary = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        this.quaternary = new AtomicInteger(0);
        // The completion handler is registered only when the scope's context has a Job; a scope
        // without one gets none.
        Job job = ((CoroutineScope) this.secondary).getCoroutineContext().get(Job.Key);
        if (job != null) {
            ActorCompletionHandler completionHandler = new ActorCompletionHandler(switchLambda, this, doNothingCancelHandler, 0);
            job.invokeOnCompletion(false, true, completionHandler);
        }
    }

    /**
     * Type 25. quaternary is a concurrent set backed by a ConcurrentHashMap.
     */
    public ComponentHelper(ConfigSource configSource, Clock clock, ScheduledExecutorService scheduledExecutorService) {
        this.type = 25;
        this.quaternary = Collections.newSetFromMap(new ConcurrentHashMap());
        this.secondary = configSource;
        this.tertiary = clock;
        this.primary = scheduledExecutorService;
    }

    /**
     * Type 5. The char array has two slots per metadata entry, and each entry is offered to the
     * structure in primary in turn.
     */
    public ComponentHelper(Typeface typeface, MetadataList metadataList) {
        this.type = 5;
        this.quaternary = typeface;
        this.secondary = metadataList;
        this.primary = new y_2(1024);
        this.tertiary = new char[((MetadataList) this.secondary).size() * 2];
        int size = ((MetadataList) this.secondary).size();
        for (int i = 0; i < size; i++) {
            q_2 metadata = new q_2(this, i);
            // Each emoji is stored as two chars at its index.
            Character.toChars(metadata.c(), (char[]) this.tertiary, i * 2);
            // An entry whose b() is not above zero fails the check with the given message before
            // it is added.
            ViewBindings.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            ((y_2) this.primary).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Type 0 action-mode role. The wrapper list and the menu map start empty and fill as callbacks
     * arrive.
     */
    public ComponentHelper(Context context, ActionMode.Callback callback) {
        this.type = 0;
        this.tertiary = context;
        this.secondary = callback;
        this.primary = new ArrayList();
        this.quaternary = new SimpleArrayMap();
    }

    /**
     * Type 18. It starts with entries at index 0 and a null key, and secondary is set to null as
     * the Void cast in syncState requires.
     */
    public ComponentHelper(LoaderComponents loaderComponents) {
        this.type = 18;
        this.quaternary = loaderComponents;
        this.tertiary = new EventRecorderEntry(loaderComponents.recorder.listeners, 0, null);
        this.primary = new LoadStatus(loaderComponents.status.listeners, 0, null);
        this.secondary = null;
    }

    /**
     * Types other than 23 get two empty lists, a default value and the executor. Type 23 is the
     * task-chaining role, whose chain starts from a task that has already finished with null.
     */
    public ComponentHelper(Executor executor, int i) {
        this.type = i;
        if (i != 23) {
            this.tertiary = new ArrayList();
            this.primary = new ArrayList();
            this.quaternary = DefaultValues.INITIAL;
            this.secondary = executor;
            return;
        }
        this.tertiary = Tasks.forResult(null);
        this.primary = new Object();
        this.quaternary = new ThreadLocal();
        this.secondary = executor;
        // The first task on the executor marks its thread in the thread-local, so code can later
        // ask whether it is running on that thread.
        executor.execute(() -> ((ThreadLocal) this.quaternary).set(Boolean.TRUE));
    }

    /**
     * Type 17 starts from the store's own recorder and status. updateState swaps in per-request
     * entries when events arrive.
     */
    public ComponentHelper(LoaderStore loaderStore, LoaderParams loaderParams) {
        this.type = 17;
        this.quaternary = loaderStore;
        this.tertiary = loaderStore.eventRecorder;
        this.primary = loaderStore.loadStatus;
        this.secondary = loaderParams;
    }

    /**
     * Type 19. It gets two boolean arrays sized to the channel count, both all false at the start.
     */
    public ComponentHelper(ChannelState channelState, boolean[] zArr) {
        this.type = 19;
        this.secondary = channelState;
        this.tertiary = zArr;
        int count = channelState.count;
        this.primary = new boolean[count];
        this.quaternary = new boolean[count];
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After type erasure the cast does nothing at run time, so the same throwable is thrown as
        // it is and the declared return is never reached.
        throw (T) thrown;
    }
}
