/*
 * Bundles many unrelated callbacks behind one class. A single object field is set by the chosen
 * constructor and tagged with an int type, and each instance method casts that field to the kind
 * it expects, so a caller may only use the methods that match how the instance was built; any
 * other pairing ends in a ClassCastException. The largest groups read container elements into a
 * MatroskaParser through startElement, the set*Element methods and parseBlock. Others stream a
 * network response into a download task's cache file, and load, store and prune template records
 * through a static database context and a shared diff cache. Smaller groups keep a synchronized
 * map of app-event states, read bytes and big-endian values from an InputStream, forward toolbar
 * and menu callbacks, page a ViewPager2 back, report a rewarded ad and supply loaders or fetchers
 * for image loading.
 */
package app.media;

import com.google.android.exoplayer2.C;
import accessibility.AccessibilityCommand;

import adapter.ContainerParseException;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.crash.CrashGuard;
import app.dispatch.Dispatcher;
import app.task.CrashLogger;

import attribution.JsonSerializer;

import binding.OwnerBinding;

import collections.LongList;

import com.facebook.appevents.j_2;
import com.facebook.appevents.s_2;
import com.facebook.r_2;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.button.MaterialButtonToggleGroup;

import errors.BufferException;
import errors.DecoderException;
import errors.DrmException;
import errors.OutputException;
import errors.SourceException;

import events.Listener;

import extractor.FixedDurationSeekMap;
import extractor.MediaInput;
import extractor.SampleCryptoData;

import filecache.FileAccessException;

import fontprovider.FontInfo;

import graphics.StyleExtractor;

import imageheader.EndOfStreamException;
import imageheader.HeaderReader;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlinrt.Lazy;

import matroska.MatroskaParser;
import matroska.MatroskaTrack;
import matroska.VarintDecoder;

import mediacache.MediaDownloadTask;

import mediation.FyberRewardedAd;

import menu.MenuBuilderCallback;
import menu.MenuKey;
import menu.NestedMenu;
import menu.SampleStream;

import model.load.ByteArrayConverter;
import model.load.BytesModelLoader;
import model.load.ModelLoader;
import model.load.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.load.ResourceModelLoader;
import model.load.SharedLoader;
import model.load.UriFetcherFactory;

import net.HttpResponse;
import net.NetCallback;

import netcore.ClosableResponse;
import netcore.ResponseBody;
import netcore.ResponseStream;

import netrequest.TemplateRequest;

import netresponse.TemplateResponse;

import org.json.JSONObject;

import templatedata.TemplateRecord;

import templates.TemplateAdapter;
import templates.TemplateContext;

import threading.ThreadUtils;

import util.ByteReader;
import util.FlowOperators;

import video.ColorSpaces;

import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.MenuHostProvider;

import viewpager.PagerAccessibilityProvider;

/**
 * The type field picks a branch only in checkAndDeleteTemplates and
 * build(MultiModelLoaderFactory). Every other method ignores it and relies on object holding the
 * expected kind, so pairing a constructor with the right methods is the caller's duty.
 */
public final class MultiTypeAdapter implements Dispatcher, SampleStream, MenuBuilderCallback, StyleExtractor,
        AccessibilityCommand, NetCallback, UriFetcherFactory, ModelLoaderFactory, ByteArrayConverter, HeaderReader,
        InneractiveFullScreenAdRewardedListener, Listener {

    /**
     * Shared instance built lazily by getInstance; volatile so the unlocked first check in
     * getInstance never sees a partly constructed object.
     */
    public static volatile MultiTypeAdapter instance;

    /**
     * Tag set by each constructor, for example 0 from getInstance, 12 for the file constructor and
     * 23 for a map of app states; 20 makes build return a resource loader.
     */
    public int type;
    /**
     * Backing object whose runtime class depends on the constructor: a queue, a map, an
     * AtomicBoolean, a RandomAccessFile, an insets controller, a parser, or whatever the generic
     * constructor received. It is final, so an instance never switches roles.
     */
    public final Object object;

    /**
     * Default tag 1 with an empty LinkedBlockingQueue; no method of this class casts object to a
     * queue.
     */
    public MultiTypeAdapter() {
        type = 1;
        object = new LinkedBlockingQueue<>();
    }

    /**
     * Accepts only text that starts with '{' and ends with '}'. Anything else, such as a JSON
     * array "[1]", builds an IllegalArgumentException that is thrown only when CrashLogger.debug
     * is set; otherwise the method returns quietly. A null argument fails at the first startsWith
     * call with a NullPointerException.
     */
    public static void checkJsonObjectString(String rawString) {
        if (!rawString.startsWith("{") || !rawString.endsWith("}")) {
            IllegalArgumentException exception = new IllegalArgumentException(
                    "Param is not allowed to be List or JSONArray, rawString:\n ".concat(rawString));
            if (CrashLogger.debug) {
                throw exception;
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized test skips the lock once the instance exists, and
     * the second test inside the lock stops two racing threads from each creating one. The
     * instance is built with type 0, which makes object an AtomicBoolean and sends
     * checkAndDeleteTemplates down its template-pruning branch.
     */
    public static MultiTypeAdapter getInstance() {

        if (instance == null) {

            synchronized (MultiTypeAdapter.class) {

                if (instance == null) {
                    instance = new MultiTypeAdapter(0, 0);
                }
            }
        }

        return instance;
    }


    /**
     * Looks up a template record by id, first in the diff manager's in-memory cache and then in
     * the template_diff_new table, and caches whatever rows the query returns. It returns null for
     * an empty or null id, when the template context has no database, or when reading the cursor
     * throws. Otherwise it returns the record built from the last matching row, or null when no
     * row matches.
     */
    public static TemplateRecord getTemplate(String diffId) {
        if (TextUtils.isEmpty(diffId)) {
            return null;
        }
        TemplateDiffManager tmplDiffManager = TemplateDiffManager.getInstance();

        TemplateContext tmplDbHelper = TemplateContext.instance;
        // Without a database the method returns before the cache is consulted, so even cached
        // records are not returned in that state.
        if (tmplDbHelper.database == null) {
            return null;
        }
        TemplateRecord cached;
        // The cache is read under the manager's lock, the same lock that guards the puts below and
        // those in checkAndDeleteTemplates.
        synchronized (tmplDiffManager.lock) {
            cached = (TemplateRecord) tmplDiffManager.cache.get(String.valueOf(diffId));
        }
        if (cached != null) {
            return cached;
        }

        TemplateRecord mDiffModels = null;
        // Selects every column of rows whose id equals diffId, with the id bound as a selection
        // argument rather than spliced into the SQL.
        Cursor cursor = tmplDbHelper.database.query("template_diff_new", null, "id=?", new String[]{diffId}, null, null, null);
        if (cursor != null) {
            try {
                // Each row overwrites mDiffModels, so when several rows share the id the last one
                // is returned; it also wins in the cache, since all of them are put under the same
                // key.
                if (cursor.moveToFirst()) {
                    do {
                        String rit = cursor.getString(cursor.getColumnIndex("rit"));
                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        String md5 = cursor.getString(cursor.getColumnIndex("md5"));
                        String url = cursor.getString(cursor.getColumnIndex("url"));
                        String data = cursor.getString(cursor.getColumnIndex("data"));
                        String version = cursor.getString(cursor.getColumnIndex("version"));
                        Long updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                        mDiffModels = new TemplateRecord();
                        mDiffModels.rit = rit;
                        mDiffModels.id = id;
                        mDiffModels.md5 = md5;
                        mDiffModels.url = url;
                        mDiffModels.data = data;
                        mDiffModels.version = version;
                        mDiffModels.updateTime = updateTime;
                        synchronized (tmplDiffManager.lock) {
                            tmplDiffManager.cache.put(id, mDiffModels);
                        }
                        // Records the id in the manager's id collection as well as in the cache.
                        tmplDiffManager.ids.add(id);
                    }
                    while (cursor.moveToNext());
                }
            } catch (Throwable error) {
                // On any failure the error is logged under the TmplDbHelper tag, and the finally
                // releases the cursor even if logging itself throws. When logging succeeds, the
                // method returns null rather than a partial record.
                try {
                    com.bytedance.sdk.component.utils.m_2.b("TmplDbHelper", "getTemplate error", error);
                } finally {
                    cursor.close();
                }
                return null;
            }
            // The normal path closes the cursor here, after the loop, because the catch block
            // returns before reaching this line.
            cursor.close();
        }
        return mDiffModels;
    }

    /**
     * Map lookup for type 23 instances, synchronized on this like the other state-map methods so
     * it cannot interleave with getOrCreateAppState. The key is null-checked first, so a null key
     * throws instead of reaching the map.
     */
    public final synchronized s_2 getAppState(com.facebook.appevents.b_2 accessTokenAppIdPair) {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (s_2) ((HashMap) object).get(accessTokenAppIdPair);
    }

    /**
     * Adds up the size of each state's c collection, locking each state while it is read. A state
     * that CrashGuard has already flagged counts as 0, and a state whose read throws is reported
     * to CrashGuard and also counts as 0, so one broken state cannot stop the total. Example:
     * sizes 3, a flagged state and 5 give 8.
     */
    public final synchronized int getTotalEventCount() {
        int count;
        count = 0;

        for (s_2 state : (Collection<s_2>) ((HashMap) object).values()) {
            int size = 0;
            synchronized (state) {
                if (!CrashGuard.isReported(state)) {
                    try {
                        size = state.c.size();
                    } catch (Throwable error) {
                        CrashGuard.report(state, error);
                    }
                }
            }
            count += size;
        }
        return count;
    }

    /**
     * Returns the existing state for the key, or builds one from the attribution identifiers of
     * the context returned by r_2.a(). If those identifiers are null, it returns null and leaves
     * the map unchanged. Otherwise the non-null result is stored back under the key, so the map
     * holds every state this method hands out.
     */
    public final synchronized s_2 getOrCreateAppState(com.facebook.appevents.b_2 accessTokenAppId) {
        s_2 state = (s_2) ((HashMap) object).get(accessTokenAppId);
        if (state == null) {
            Context context = r_2.a();
            com.facebook.internal.c_2 attributionIdentifiers =
                    JsonSerializer.getAttributionIdentifiers(context);

            if (attributionIdentifiers != null) {
                state = new s_2(attributionIdentifiers, j_2.b.k(context));
            } else {
                return null;
            }
        }
        ((HashMap) object).put(accessTokenAppId, state);
        return state;
    }

    /**
     * Applies one integer element to the parser. Format checks throw ContainerParseException for
     * versions and encodings the parser cannot handle, most other ids are copied (often narrowed
     * to int) into the current track or into parser timing fields, and unknown ids are ignored.
     * The nested default switch holds the colour ids, and its own default makes any other id a
     * no-op.
     */
    public final void setLongElement(int elementId, long value) throws ContainerParseException {
        MatroskaParser parser = (MatroskaParser) object;
        parser.getClass();
        // z starts true and is cleared only when a flag value is not 1, so a flag of 1 yields true
        // and any other value, such as 0 or 2, yields false.
        boolean z = true;
        switch (elementId) {
            case 20529:
                // Only order 0 is accepted; a value of 1 throws with "ContentEncodingOrder 1 not
                // supported".
                if (value != 0) {
                    throw ContainerParseException.malformed("ContentEncodingOrder " + value + " not supported", null);
                }
                return;
            case 20530:
                if (value != 1) {
                    throw ContainerParseException.malformed("ContentEncodingScope " + value + " not supported", null);
                }
                return;
            // Each track-level id runs assertInTrackEntry before writing to currentTrack, which
            // startElement replaces with a fresh track for id 174.
            case 131:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.type = (int) value;
                return;
            case 136:
                parser.assertInTrackEntry(elementId);
                MatroskaTrack track = parser.currentTrack;
                if (value != 1) {
                    z = false;
                }
                track.flagDefault = z;
                return;
            // The block duration is stored already converted through scaleTimecodeToUs, as are the
            // cue times and the cluster timecode below.
            case 155:
                parser.blockDurationUs = parser.scaleTimecodeToUs(value);
                return;
            case 159:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.channelCount = (int) value;
                return;
            case 176:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.width = (int) value;
                return;
            // Cue times are appended to cueTimesUs, which startElement recreates for id 475249515
            // together with cueClusterPositions.
            case 179:
                parser.assertInCues(elementId);
                parser.cueTimesUs.add(parser.scaleTimecodeToUs(value));
                return;
            case 186:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.height = (int) value;
                return;
            case 215:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.number = (int) value;
                return;
            // The cluster timecode is the base that parseBlock adds each block's relative time to.
            case 231:
                parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value);
                return;
            // Read later by parseBlock for id 165, where only the value 4 on a V_VP9 track keeps
            // the additional data.
            case 238:
                parser.blockAdditionalId = (int) value;
                return;
            // Only the first cluster position after startElement sees id 187 is kept. Later ones
            // for the same cue point are ignored, because the flag stays true until 187 clears it
            // again, and assertInCues runs only for that first one.
            case 241:
                if (!parser.seenClusterPositionForCurrentCuePoint) {
                    parser.assertInCues(elementId);
                    parser.cueClusterPositions.add(value);
                    parser.seenClusterPositionForCurrentCuePoint = true;
                    return;
                }
                return;
            case 251:
                parser.blockHasReferenceBlock = true;
                return;
            case 16871:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.blockAddIdType = (int) value;
                return;
            // Only algorithm 3 is accepted; any other compression algorithm aborts parsing.
            case 16980:
                if (value != 3) {
                    throw ContainerParseException.malformed("ContentCompAlgo " + value + " not supported", null);
                }
                return;
            // Read versions 1 and 2 are accepted; 0 or 3 throw.
            case 17029:
                if (value < 1 || value > 2) {
                    throw ContainerParseException.malformed("DocTypeReadVersion " + value + " not supported", null);
                }
                return;
            case 17143:
                if (value != 1) {
                    throw ContainerParseException.malformed("EBMLReadVersion " + value + " not supported", null);
                }
                return;
            case 18401:
                if (value != 5) {
                    throw ContainerParseException.malformed("ContentEncAlgo " + value + " not supported", null);
                }
                return;
            case 18408:
                if (value != 1) {
                    throw ContainerParseException.malformed("AESSettingsCipherMode " + value + " not supported", null);
                }
                return;
            // Seek positions are relative to the segment content start, so the absolute offset is
            // their sum: with segment content at 48 and a value of 1000, the entry points at 1048.
            // The Segment start recorded by startElement must therefore come first.
            case 21420:
                parser.seekEntryPosition = parser.segmentContentPosition + value;
                return;
            // Maps the container stereo values to the track's own codes: 0 stays 0, 1 becomes 2, 3
            // becomes 1 and 15 becomes 3. Any other value leaves stereoMode unchanged, which is -1
            // from startElement unless an earlier element set it.
            case 21432:
                int stereoMode = (int) value;
                parser.assertInTrackEntry(elementId);
                if (stereoMode == 0) {
                    parser.currentTrack.stereoMode = 0;
                } else if (stereoMode == 1) {
                    parser.currentTrack.stereoMode = 2;
                } else if (stereoMode == 3) {
                    parser.currentTrack.stereoMode = 1;
                } else if (stereoMode == 15) {
                    parser.currentTrack.stereoMode = 3;
                }
                return;
            case 21680:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                parser.assertInTrackEntry(elementId);
                MatroskaTrack forcedTrack = parser.currentTrack;
                if (value != 1) {
                    z = false;
                }
                forcedTrack.flagForced = z;
                return;
            case 21998:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.codecDelayNs = value;
                return;
            case 22203:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.seekPreRollNs = value;
                return;
            case 25188:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.audioBitDepth = (int) value;
                return;
            // Values 0 to 3 are copied unchanged, and anything else leaves projectionType as it
            // was, so the chain acts as a range filter.
            case 30321:
                parser.assertInTrackEntry(elementId);
                int projectionType = (int) value;
                if (projectionType == 0) {
                    parser.currentTrack.projectionType = 0;
                } else if (projectionType == 1) {
                    parser.currentTrack.projectionType = 1;
                } else if (projectionType == 2) {
                    parser.currentTrack.projectionType = 2;
                } else if (projectionType == 3) {
                    parser.currentTrack.projectionType = 3;
                }
                return;
            // Stored in nanoseconds; parseBlock divides by 1000 when it spaces laced samples in
            // microseconds.
            case 2352003:
                parser.assertInTrackEntry(elementId);
                parser.currentTrack.defaultSampleDurationNs = (int) value;
                return;
            case 2807729:
                parser.timecodeScale = value;
                return;
            default:
                switch (elementId) {
                    // Range 1 maps to 2 and range 2 maps to 1; any other value leaves colorRange
                    // unchanged.
                    case 21945:
                        parser.assertInTrackEntry(elementId);
                        int range = (int) value;
                        if (range == 1) {
                            parser.currentTrack.colorRange = 2;
                            return;
                        } else if (range != 2) {
                            return;
                        } else {
                            parser.currentTrack.colorRange = 1;
                            return;
                        }
                    case 21946:
                        parser.assertInTrackEntry(elementId);
                        // colorTransfer starts at 3, which is the result for 1, 6 and 7; 16 gives
                        // 6, 18 gives 7, and anything else gives -1, which the check below turns
                        // into leaving the field alone. For example, transfer 16 sets
                        // colorTransfer to 6, while transfer 4 changes nothing.
                        int transfer = (int) value;
                        int colorTransfer = 3;
                        if (transfer != 1) {
                            if (transfer == 16) {
                                colorTransfer = 6;
                            } else if (transfer == 18) {
                                colorTransfer = 7;
                            } else if (transfer != 6 && transfer != 7) {
                                colorTransfer = -1;
                            }
                        }
                        if (colorTransfer != -1) {
                            parser.currentTrack.colorTransfer = colorTransfer;
                            return;
                        }
                        return;
                    case 21947:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.hasColorInfo = true;
                        // The track is marked as having colour info even when
                        // ColorSpaces.fromIsoPrimaries returns -1 and the colour space itself
                        // stays unset.
                        int colorSpace = ColorSpaces.fromIsoPrimaries((int) value);
                        if (colorSpace != -1) {
                            parser.currentTrack.colorSpace = colorSpace;
                            return;
                        }
                        return;
                    // Overrides the 1000 default that startElement gives a new track; id 21949
                    // below does the same for the 200 default.
                    case 21948:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.maxContentLuminance = (int) value;
                        return;
                    case 21949:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.maxFrameAverageLuminance = (int) value;
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Returns the map's live key view, not a copy, so later puts and removals show through it. The
     * synchronized covers only fetching the view, not a caller's iteration over it.
     */
    public final synchronized Set getStateKeys() {
        Set keys;
        keys = ((HashMap) object).keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "stateMap.keys");
        return keys;
    }

    /**
     * Fires the reward with RewardItem.DEFAULT_REWARD before signalling that the video completed,
     * both on the rewarded callback of the ad held in object.
     */
    @Override
    public final void onAdRewarded(InneractiveAdSpot spot) {
        FyberRewardedAd rewardedAd = (FyberRewardedAd) object;
        rewardedAd.rewardedCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        rewardedAd.rewardedCallback.onVideoComplete();
    }

    /**
     * Unless the toolbar's presenter exists and its m() returns true, every menu host provider for
     * the toolbar gets onPrepareMenu with the menu key.
     */
    @Override
    public final void onMenuModeChange(MenuKey menuKey) {
        androidx.appcompat.widget.b_2 presenter = viewcompat.ToolbarMenus.presenter((Toolbar) object);

        if (presenter == null || !presenter.m()) {
            for (MenuHostProvider next : viewcompat.ToolbarMenus.providers((Toolbar) object)) {
                next.onPrepareMenu(menuKey);
            }
        }
        ((Toolbar) object).getClass();
    }

    /**
     * Steps the pager held by the provider back one page with smooth scrolling, based on the
     * current item of the ViewPager2 passed in: at page 3 it goes to page 2. When user input is
     * disabled nothing moves, yet the method still returns true.
     */
    @Override
    public final boolean perform(View v) {
        ViewPager2 viewPager = (ViewPager2) v;
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) object;
        int i = viewPager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = provider.viewPager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(i, true);
        }
        return true;
    }

    /**
     * Touches only the toolbar reference and returns false in every case.
     */
    @Override
    public final boolean onMenuItemSelected(MenuKey menuKey, MenuItem menuItem) {
        Toolbar toolbar = (Toolbar) object;
        toolbar.getClass();
        return false;
    }

    /**
     * A request to open the presenter's own menu e is refused with false. Otherwise the nested
     * menu's parent item id is stored in A and the request goes to g, giving false when g is null.
     * The cast to NestedMenu throws ClassCastException for any other menu kind.
     */
    @Override
    public final boolean onOpenSubMenu(MenuKey menu) {
        MenuKey menuKey = ((androidx.appcompat.widget.b_2) object).e;
        if (menu == menuKey) {
            return false;
        }
        ((androidx.appcompat.widget.b_2) object).A = ((NestedMenu) menu).parentItem.id;
        SampleStream callback = ((androidx.appcompat.widget.b_2) object).g;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    /**
     * Called when an element opens, with its content offset and size. It prepares the parser state
     * that the following element callbacks fill in, such as a new track, new cue lists or a reset
     * seek entry. The extractor output must already be set, because every call checks it first and
     * fails otherwise.
     */
    public final void startElement(int id, long contentPosition, long contentSize) throws ContainerParseException {
        MatroskaParser parser = (MatroskaParser) object;
        FlowOperators.checkStateNotNull(parser.extractorOutput);

        switch (id) {
            // Clears the reference-block flag that setLongElement sets for id 251, so that flag
            // describes only the block now opening.
            case 160:
                parser.blockHasReferenceBlock = false;
                break;
            // Starts a new current track with each optional field at a sentinel: -1 for unknown
            // sizes, modes and colour values, -1.0 for unknown chromaticity and mastering
            // luminance, and concrete fallbacks where the container may omit a value.
            case 174:
                MatroskaTrack mTrackEntry = new MatroskaTrack();
                mTrackEntry.width = -1;
                mTrackEntry.height = -1;
                mTrackEntry.displayWidth = -1;
                mTrackEntry.displayHeight = -1;
                mTrackEntry.displayUnit = 0;
                mTrackEntry.projectionType = -1;
                mTrackEntry.projectionPoseYaw = 0.0f;
                mTrackEntry.projectionPosePitch = 0.0f;
                mTrackEntry.projectionPoseRoll = 0.0f;
                mTrackEntry.projectionData = null;
                mTrackEntry.stereoMode = -1;
                mTrackEntry.hasColorInfo = false;
                mTrackEntry.colorSpace = -1;
                mTrackEntry.colorTransfer = -1;
                mTrackEntry.colorRange = -1;
                // These luminance fallbacks stay unless ids 21948 and 21949 arrive for this track.
                mTrackEntry.maxContentLuminance = 1000;
                mTrackEntry.maxFrameAverageLuminance = 200;
                mTrackEntry.primaryRChromaticityX = -1.0f;
                mTrackEntry.primaryRChromaticityY = -1.0f;
                mTrackEntry.primaryGChromaticityX = -1.0f;
                mTrackEntry.primaryGChromaticityY = -1.0f;
                mTrackEntry.primaryBChromaticityX = -1.0f;
                mTrackEntry.primaryBChromaticityY = -1.0f;
                mTrackEntry.whitePointChromaticityX = -1.0f;
                mTrackEntry.whitePointChromaticityY = -1.0f;
                mTrackEntry.maxMasteringLuminance = -1.0f;
                mTrackEntry.minMasteringLuminance = -1.0f;
                // The audio fallbacks of 1 channel and 8000 Hz stand until ids 159 and 181
                // override them.
                mTrackEntry.channelCount = 1;
                mTrackEntry.audioBitDepth = -1;
                mTrackEntry.sampleRate = 8000;
                mTrackEntry.codecDelayNs = 0L;
                mTrackEntry.seekPreRollNs = 0L;
                mTrackEntry.flagDefault = true;
                // Fallback language, replaced by setStringElement for id 2274716.
                mTrackEntry.language = "eng";
                parser.currentTrack = mTrackEntry;
                break;
            // Clears the flag so that setLongElement accepts the first cluster position (id 241)
            // of the next cue point.
            case 187:
                parser.seenClusterPositionForCurrentCuePoint = false;
                break;
            // Both seek fields go to -1, so no values from the previous seek entry remain when the
            // new one is filled.
            case 19899:
                parser.seekEntryId = -1;
                parser.seekEntryPosition = -1;
                break;
            case 20533:
                parser.assertInTrackEntry(id);
                parser.currentTrack.hasContentEncryption = true;
                break;
            case 21968:
                parser.assertInTrackEntry(id);
                parser.currentTrack.hasColorInfo = true;
                break;
            // A second Segment start is accepted only at the same content offset. For example, a
            // first start at 48 records 48; a later start at 48 passes, while one at 5000 throws.
            case 408125543:
                if(parser.segmentContentPosition != -1L && parser.segmentContentPosition != contentPosition) {
                    throw ContainerParseException.malformed("Multiple Segment elements not supported", null);
                }

                parser.segmentContentPosition = contentPosition;
                parser.segmentContentSize = contentSize;
                break;
            // Fresh lists with room for 8 entries each, so cue data from an earlier cues element
            // is discarded.
            case 475249515:
                parser.cueTimesUs = new LongList(8);
                parser.cueClusterPositions = new LongList(8);
                break;
            // If no seek map was sent yet, the parser either asks to seek to the cues, when that
            // is enabled and their position is known, or sends a FixedDurationSeekMap built from
            // durationUs. In the second case sentSeekMap is set, so the map is sent only once.
            case 524531317:
                if(!parser.sentSeekMap) {
                    if(parser.seekForCuesEnabled && parser.cuesContentPosition != -1L) {
                        parser.seekForCues = true;
                    } else {
                        parser.extractorOutput.seekMap(new FixedDurationSeekMap(parser.durationUs));
                        parser.sentSeekMap = true;
                    }
                }
                break;
        }
    }

    /**
     * Handles four string ids: 134 sets the codec id, 17026 checks the document type, 21358 sets
     * the track name and 2274716 sets the language. Other ids are ignored, and only the
     * document-type check can throw.
     */
    public final void setStringElement(int id, String value) throws ContainerParseException {
        MatroskaParser parser = (MatroskaParser) object;
        parser.getClass();
        if (id != 134) {
            if (id != 17026) {
                if (id != 21358) {
                    if (id == 2274716) {
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.language = value;
                        return;
                    }
                    return;
                }
                parser.assertInTrackEntry(id);
                parser.currentTrack.name = value;
            } else if (!"webm".equals(value) && !"matroska".equals(value)) {
                throw ContainerParseException.malformed("DocType " + value + " not supported", null);
            }
        } else {
            parser.assertInTrackEntry(id);
            parser.currentTrack.codecId = value;
        }
    }

    /**
     * Handles floating-point ids. The sample rate and duration are truncated to integers, and the
     * chromaticity, mastering-luminance and projection-pose values are narrowed to float on the
     * current track; any other id is ignored.
     */
    public void setDoubleElement(int elementId, double value) throws ContainerParseException {
        MatroskaParser parser = (MatroskaParser) object;
        switch (elementId) {
            case 181:
                parser.assertInTrackEntry(elementId);
                // Truncates toward zero, so 44100.0 becomes 44100 and 22050.5 becomes 22050.
                parser.currentTrack.sampleRate = (int) value;
                return;
            case 17545:
                // The duration stays in timecode units here, and the long cast drops any fraction,
                // so 12345.9 becomes 12345.
                parser.durationTimecode = (long) value;
                return;
            default:
                switch (elementId) {
                    case 21969:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.primaryRChromaticityX = (float) value;
                        return;
                    case 21970:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.primaryRChromaticityY = (float) value;
                        return;
                    case 21971:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.primaryGChromaticityX = (float) value;
                        return;
                    case 21972:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.primaryGChromaticityY = (float) value;
                        return;
                    case 21973:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.primaryBChromaticityX = (float) value;
                        return;
                    case 21974:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.primaryBChromaticityY = (float) value;
                        return;
                    case 21975:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.whitePointChromaticityX = (float) value;
                        return;
                    case 21976:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.whitePointChromaticityY = (float) value;
                        return;
                    case 21977:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.maxMasteringLuminance = (float) value;
                        return;
                    case 21978:
                        parser.assertInTrackEntry(elementId);
                        parser.currentTrack.minMasteringLuminance = (float) value;
                        return;
                    default:
                        switch (elementId) {
                            case 30323:
                                parser.assertInTrackEntry(elementId);
                                parser.currentTrack.projectionPoseYaw = (float) value;
                                return;
                            case 30324:
                                parser.assertInTrackEntry(elementId);
                                parser.currentTrack.projectionPosePitch = (float) value;
                                return;
                            case 30325:
                                parser.assertInTrackEntry(elementId);
                                parser.currentTrack.projectionPoseRoll = (float) value;
                                return;
                            default:
                                parser.getClass();
                                return;
                        }
                }
        }
    }

    /**
     * A nested menu closes its root menu first, passing false. The close is then forwarded to g
     * with the original flag when g is set.
     */
    @Override
    public final void onCloseMenu(MenuKey menuKey, boolean z) {
        if (menuKey instanceof NestedMenu) {
            menuKey.getRootMenu().close(false);
        }
        SampleStream callback = ((androidx.appcompat.widget.b_2) object).g;
        if (callback != null) {
            callback.onCloseMenu(menuKey, z);
        }
    }

    /**
     * Streams a successful response body into the task's RandomAccessFile, starting at startSaved,
     * so a download continues after the bytes already saved. A failed response or any exception
     * marks the task inactive with totalLength -1. The finally block closes stream, body and
     * response, and calls finishDownload only when the task is still active and the cache file
     * length equals totalLength.
     */
    @Override
    public final void onResponse(HttpResponse networkResponse) {
        ResponseStream stream = null;
        ResponseBody body = null;
        try {
            ((MediaDownloadTask) object).active = networkResponse.isSuccessful();
            // For a failure status the task is marked inactive and unsized and nothing is read;
            // the finally block still closes the response.
            if (!((MediaDownloadTask) object).active) {
                ((MediaDownloadTask) object).active = false;
                ((MediaDownloadTask) object).totalLength = -1;
                return;
            }
            body = networkResponse.body();
            // totalLength counts the whole file, not just this response: with startSaved 1000 and
            // a body of 20000 bytes, it becomes 21000.
            if (((MediaDownloadTask) object).active && body != null) {
                ((MediaDownloadTask) object).totalLength = body.contentLength() + ((MediaDownloadTask) object).startSaved;
                stream = body.stream;
            }
            if (stream == null) {
                return;
            }
            // One 8192-byte buffer: offset counts the bytes held in it since the last flush, and
            // writePosition is where the next flush lands in the file.
            byte[] buffer = new byte[8192];
            long writePosition = ((MediaDownloadTask) object).startSaved;
            int offset = 0;
            long savedSize = 0;
            while (true) {
                // Each read asks only for the room left in the buffer, 8192 minus offset, so
                // offset never exceeds the buffer size.
                int read = stream.read(buffer, offset, 8192 - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
                savedSize += read;
                // flush whenever the buffer is full or the last segment has arrived
                boolean execAppend = false;
                // Example with startSaved 1000 and totalLength 21000: flushes happen at savedSize
                // 8192, 16384 and finally 20000, writing at file positions 1000, 9192 and 17384.
                if (savedSize % 8192 == 0 || savedSize == ((MediaDownloadTask) object).totalLength - ((MediaDownloadTask) object).startSaved) {
                    execAppend = true;
                }
                // Every read logs the flush decision, the buffer fill, the sizes, the file hash
                // and the url, so log volume grows with the number of reads.
                Object[] logArgs = new Object[14];
                logArgs[0] = "Write segment,execAppend =";
                logArgs[1] = Boolean.valueOf(execAppend);
                logArgs[2] = " offset=";
                logArgs[3] = Integer.valueOf(offset);
                logArgs[4] = " totalLength = ";
                logArgs[5] = Long.valueOf(((MediaDownloadTask) object).totalLength);
                logArgs[6] = " saveSize =";
                logArgs[7] = Long.valueOf(savedSize);
                logArgs[8] = " startSaved=";
                logArgs[9] = Long.valueOf(((MediaDownloadTask) object).startSaved);
                logArgs[10] = " fileHash=";
                logArgs[11] = ((MediaDownloadTask) object).videoModel.getFileHash();
                logArgs[12] = " url=";
                logArgs[13] = ((MediaDownloadTask) object).videoModel.getUrl();
                Lazy.log("CSJ_MediaDLPlay", logArgs);
                // Writes happen under the task's writeLock, so they do not interleave with other
                // code that holds that lock while using the same file.
                if (execAppend) {
                    synchronized (((MediaDownloadTask) object).writeLock) {
                        RandomAccessFile randomAccessFile = ((MediaDownloadTask) object).randomAccessFile;
                        long intValue = Long.valueOf(writePosition).intValue();
                        ((MediaDownloadTask) object).videoModel.getFileHash();
                        try {
                            randomAccessFile.seek(intValue);
                            randomAccessFile.write(buffer, 0, offset);
                        } catch (Throwable error) {
                            error.printStackTrace();
                        }
                        // Advances the file position by the bytes just flushed and empties the
                        // buffer for the next reads.
                        writePosition += offset;
                        offset = 0;
                    }
                }
            }
            // The final log records whether savedSize reached the expected remainder, that is,
            // whether this response delivered everything from startSaved to totalLength.
            Lazy.log("CSJ_MediaDLPlay", "Write segment,Write over, startIndex =", ((MediaDownloadTask) object).startSaved,
                    " totalLength = ", ((MediaDownloadTask) object).totalLength, " saveSize = ", savedSize,
                    " writeEndSegment =",
                    savedSize == ((MediaDownloadTask) object).totalLength - ((MediaDownloadTask) object).startSaved,
                    " url=", ((MediaDownloadTask) object).videoModel.getUrl());
        } catch (Throwable error) {
            ((MediaDownloadTask) object).active = false;
            ((MediaDownloadTask) object).totalLength = -1;
            error.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
                if (body != null) {
                    body.close();
                }
                ((ClosableResponse) networkResponse).close();
                // Completion is judged by the cache file length, which includes bytes saved before
                // this response; a 21000-byte file against a totalLength of 21000 triggers
                // finishDownload.
                if (((MediaDownloadTask) object).active && ((MediaDownloadTask) object).cacheFile.length() == ((MediaDownloadTask) object).totalLength) {
                    MediaDownloadTask.finishDownload((MediaDownloadTask) object);
                }
            } catch (Throwable closeError) {
                closeError.printStackTrace();
            }
        }
    }

    /**
     * With type 0 it prunes the template table. All rows are loaded, refreshing the diff cache,
     * and if there are more than the adapter's maximum, the oldest are deleted until about three
     * quarters of the maximum remain; the AtomicBoolean in object is then cleared. With any other
     * type, object is taken as a RandomAccessFile, synced to disk and closed, and errors are
     * ignored.
     */
    public final void checkAndDeleteTemplates() {
        switch (type) {
            case 0:
                TemplateContext tmplContext = TemplateContext.instance;
                // Without a template adapter there is no limit to check, so nothing is pruned and
                // the AtomicBoolean is left as it was.
                if (tmplContext.adapter == null) {
                    return;
                }
                int maxTplCnt = tmplContext.adapter.getMaxTemplateCount();

                // A limit of zero or less falls back to 100 templates.
                if (maxTplCnt <= 0) {
                    maxTplCnt = 100;
                }

                TemplateDiffManager diffManager = TemplateDiffManager.getInstance();

                List<TemplateRecord> arrayList;
                diffManager.getClass();

                // arrayList stays null when there is no database, and the size check below treats
                // that like an empty table.
                if (tmplContext.database == null) {
                    arrayList = null;
                } else {
                    arrayList = new ArrayList<>();
                    // Reads the whole table, unlike getTemplate's query by id, and re-caches every
                    // row under the diff manager's lock.
                    Cursor query = tmplContext.database.query("template_diff_new", null, null, null, null, null, null);
                    if (query != null) {
                        try {
                            while (query.moveToNext()) {
                                String rit = query.getString(query.getColumnIndex("rit"));
                                String id = query.getString(query.getColumnIndex("id"));
                                String md5 = query.getString(query.getColumnIndex("md5"));
                                String url = query.getString(query.getColumnIndex("url"));
                                String data = query.getString(query.getColumnIndex("data"));
                                String version = query.getString(query.getColumnIndex("version"));
                                Long updateTime = query.getLong(query.getColumnIndex("update_time"));
                                TemplateRecord mDiffModels = new TemplateRecord();
                                mDiffModels.rit = rit;
                                mDiffModels.id = id;
                                mDiffModels.md5 = md5;
                                mDiffModels.url = url;
                                mDiffModels.data = data;
                                mDiffModels.version = version;
                                mDiffModels.updateTime = updateTime;
                                arrayList.add(mDiffModels);
                                synchronized (diffManager.lock) {
                                    diffManager.cache.put(id, arrayList.get(arrayList.size() - 1));
                                }
                                diffManager.ids.add(id);
                            }
                        } catch (Throwable error) {
                            // A read error keeps the rows read so far. The cursor is closed here
                            // only if logging itself throws; otherwise it is closed by the close
                            // after the loop.
                            try {
                                com.bytedance.sdk.component.utils.m_2.b("TmplDbHelper", "getTemplate error", error);
                            } catch (Throwable logError) {
                                query.close();
                                throw logError;
                            }
                        }
                        query.close();
                    }
                }
                // Nothing is deleted while the row count is within the limit; 80 rows against a
                // limit of 100 only logs the two numbers.
                if (arrayList == null || arrayList.isEmpty() || maxTplCnt >= arrayList.size()) {
                    com.bytedance.sdk.component.utils.m_2.a("TmplDiffManager",
                            "end doCheckAndDeleteTask maxTplCnt,local size" + maxTplCnt
                            + ", Number of templates currently stored" + (arrayList != null ? arrayList.size() : 0));
                    return;
                }
                // oldest templates first, so the earliest entries are the ones removed
                TreeMap<Long, TemplateRecord> map = new TreeMap<>();
                // Rows that share an updateTime keep only the last one in the map, so they count
                // once in the deletion below.
                for (TemplateRecord mDiffModels2 : arrayList) {
                    map.put(mDiffModels2.updateTime, mDiffModels2);
                }
                HashSet<String> hashSet = new HashSet<>();
                // The number of oldest records to remove is the row count minus 75% of the limit,
                // truncated: with 130 rows and a limit of 100 it is 130 - 75 = 55, leaving 75
                // rows. removed counts each visited entry, even one whose record is null.
                int size = (int) (((float) arrayList.size()) - (((float) maxTplCnt) * 0.75f));
                int removed = 0;
                for (Map.Entry<Long, TemplateRecord> entry : map.entrySet()) {
                    if (entry != null && removed < size) {
                        removed++;
                        entry.getKey().longValue();
                        TemplateRecord mDiffModels3 = entry.getValue();
                        if (mDiffModels3 == null) {
                            continue;
                        } else {
                            hashSet.add(mDiffModels3.id);
                        }
                    }
                }
                // Deletion failures are logged and swallowed, and the AtomicBoolean is cleared
                // either way.
                try {
                    TemplateDiffManager.getInstance().deleteAll(hashSet);
                } catch (Throwable error) {
                    com.bytedance.sdk.component.utils.m_2.a("TmplDiffManager", error.getMessage());
                }
                ((AtomicBoolean) object).set(false);
                break;
            default:
                RandomAccessFile randomAccessFile = (RandomAccessFile) object;
                Handler handler = ThreadUtils.mainHandler;
                if (randomAccessFile != null) {
                    try {
                        // Syncing the file descriptor before closing pushes written bytes to
                        // storage; a failure in either call is ignored.
                        randomAccessFile.getFD().sync();
                        randomAccessFile.close();
                    } catch (Throwable ignored) {
                    }
                }
                break;
        }
    }

    /**
     * Type 20 yields a loader over the Resources held in object and the shared SharedLoader. Every
     * other type yields a BytesModelLoader given this adapter, whose convert and getDataClass turn
     * byte arrays into ByteBuffer.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        if (type != 20) {
            return new BytesModelLoader(this);
        }
        return new ResourceModelLoader((Resources) object, SharedLoader.INSTANCE);
    }

    /**
     * A network failure mirrors the failed-response path of onResponse: the task is marked
     * inactive with totalLength -1, and no file is touched.
     */
    @Override
    public final void onFailure(IOException exception) {
        ((MediaDownloadTask) object).active = false;
        ((MediaDownloadTask) object).totalLength = -1;
    }

    /**
     * Downloads a template description from tplUrl through the template adapter's request and
     * stores it only when the body parses as JSON with non-empty md5, version and data. A stored
     * record gets the current time, is inserted and triggers checkAndDeleteTemplates; when
     * BarcodeUtils.isNewerVersion accepts the version, the template manager is told that templates
     * changed. An empty url, a missing adapter, a failed or empty response, or unparsable JSON
     * each end the call quietly.
     */
    public final void saveTemplate(String tplUrl, String rit, String id) {
        if (TextUtils.isEmpty(tplUrl)) {
            return;
        }

        TemplateContext tmplContext = TemplateContext.instance;
        TemplateAdapter adapter = tmplContext.adapter;
        JSONObject json = null;
        if (adapter != null) {
            TemplateRequest request = tmplContext.adapter.newRequest();
            request.url = tplUrl;
            TemplateResponse response = request.execute();
            if (response != null) {
                try {
                    // Only a successful response with a body is parsed; a malformed body is
                    // printed and leaves json null.
                    if (response.success && response.body != null) {
                        json = new JSONObject(response.body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (json == null) {
            return;
        }
        String md5 = json.optString("md5");
        String version = json.optString("version");
        String data = json.optString("data");
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(version) || TextUtils.isEmpty(data)) {
            return;
        }
        TemplateRecord diffModels = new TemplateRecord();
        diffModels.rit = rit;
        diffModels.id = id;
        diffModels.md5 = md5;
        diffModels.url = tplUrl;
        diffModels.data = data;
        diffModels.version = version;
        // updateTime is the insert time, which is what checkAndDeleteTemplates sorts on to find
        // the oldest records.
        diffModels.updateTime = System.currentTimeMillis();
        TemplateDiffManager.getInstance().insert(diffModels);
        // checkAndDeleteTemplates branches on this instance's type, so pruning happens only on a
        // type 0 instance such as the one getInstance returns; on any other type it treats object
        // as a RandomAccessFile to sync and close.
        checkAndDeleteTemplates();
        if (BarcodeUtils.isNewerVersion(version)) {
            diffModels.version = version;
            TemplateManager.getInstance().setTemplatesChanged(true);
        }
    }

    /**
     * Returns a fetcher that streams the uri through the ContentResolver held in object.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) object, uri);
    }

    /**
     * Routes each key's events to the state from getOrCreateAppState and appends them one by one
     * with state.a. Keys whose state cannot be created are skipped along with their events. A null
     * argument, or an events object that CrashGuard has flagged or that throws while its entries
     * are read, leaves the map untouched.
     */
    public final synchronized void addEventsToStates(com.facebook.appevents.r_2 events) {
        Set<Map.Entry<com.facebook.appevents.b_2, List<com.facebook.appevents.e_2>>> entries = null;
        if (events == null) {
            return;
        }

        if (!CrashGuard.isReported(events)) {
            try {
                entries = events.c.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "events.entries");
            } catch (Throwable error) {
                CrashGuard.report(events, error);
            }
        }

        if (entries == null) {
            return;
        }
        for (Map.Entry<com.facebook.appevents.b_2, List<com.facebook.appevents.e_2>> eventsKeyValue : entries) {
            // getOrCreateAppState is synchronized on the same object, which works because Java
            // monitors are reentrant for the thread already holding them.
            s_2 state = getOrCreateAppState(eventsKeyValue.getKey());
            if (state != null) {
                List<com.facebook.appevents.e_2> appEvents = eventsKeyValue.getValue();
                for (com.facebook.appevents.e_2 appEvent : appEvents) {
                    state.a(appEvent);
                }
            }
        }
    }

    /**
     * Data class reported alongside convert: byte arrays are handed on as ByteBuffer.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * Reads two bytes big-endian. Java evaluates the left getUInt8 first, so bytes 0x12 then 0x34
     * give 0x1234. An end of stream on either byte throws EndOfStreamException.
     */
    @Override
    public final int getUInt16() throws IOException {
        return getUInt8() << 8 | getUInt8();
    }

    /**
     * Fills buffer from index 0 until byteCount bytes are in or the stream ends. It returns a
     * short count when the stream ends part-way and throws EndOfStreamException only when the
     * stream ends before any byte was read. A byteCount of 0 returns 0 without reading.
     */
    @Override
    public final int read(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < byteCount) {
            read = ((InputStream) object).read(buffer, total, byteCount - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    /**
     * Reads the flag straight from the FontInfo; an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public final boolean isItalic(Object fontInfo) {
        return ((FontInfo) fontInfo).italic;
    }

    /**
     * Returns the next byte as a value from 0 to 255, since InputStream.read already gives it
     * unsigned, and turns the -1 end marker into EndOfStreamException.
     */
    @Override
    public final short getUInt8() throws IOException {
        int read = ((InputStream) object).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    /**
     * Reads binary elements into the parser. Ids 161 and 163 carry blocks of samples and run as a
     * small state machine kept in parser fields: blockState 0 reads the track number, 1 reads the
     * timecode, flags and lacing sizes, and 2 writes samples, so a call that stops part-way
     * continues from the recorded step. Other ids copy raw bytes into the current track or seek
     * entry, skip them, or throw for an id not listed.
     */
    public final void parseBlock(int id, int contentSize, MediaInput input) throws EOFException, InterruptedIOException,
            ContainerParseException, SourceException, BufferException, DrmException, DecoderException, OutputException {
        MatroskaParser parser = (MatroskaParser) object;
        SparseArray tracks = parser.tracks;
        MatroskaTrack track;
        // Header bytes after the track number: two timecode bytes, the flags byte and the lace
        // count. The Xiph and EBML branches extend it as they read sizes, and the last sample's
        // size is whatever remains after it.
        int headerSize = 4;
        switch(id) {
            case 161:
            case 163:
                ByteReader scratch = parser.scratch;
                // The track number is a varint read once per block; its byte length is kept
                // because the size calculations below subtract it from contentSize.
                if(parser.blockState == 0) {
                    VarintDecoder varintDecoder = parser.varintDecoder;
                    parser.blockTrackNumber = (int) varintDecoder.readUnsignedVarint(input, false, true, 8);
                    parser.blockTrackNumberLength = varintDecoder.lastLength;
                    // The duration is reset to unset for each new block; setLongElement id 155
                    // fills it when the block group supplies one.
                    parser.blockDurationUs = C.TIME_UNSET;
                    parser.blockState = 1;
                    scratch.reset(0);
                }

                // tracks is keyed by track number. A block for a track with no entry is skipped
                // whole, minus the number already read, and the state returns to 0.
                track = (MatroskaTrack) tracks.get(parser.blockTrackNumber);
                if(track == null) {
                    input.skipFully(contentSize - parser.blockTrackNumberLength);
                    parser.blockState = 0;
                    return;
                }


                // track.output must be set, because the getClass call throws NullPointerException
                // otherwise.
                track.output.getClass();
                if(parser.blockState == 1) {
                    // Reads three header bytes into scratch: two bytes of relative timecode and
                    // one flags byte. readScratch takes the total length wanted, so each later
                    // call extends the same buffer.
                    parser.readScratch(input, 3);
                    // lacing type is held in bits 1-2 of the block flags byte
                    int lacing = (scratch.data[2] & 6) >> 1;
                    // With no lacing the block holds one sample that fills everything after the
                    // track number and the three header bytes: contentSize 500 with a 1-byte track
                    // number gives a 496-byte sample.
                    if(lacing == 0) {
                        parser.blockSampleCount = 1;
                        int[] sizes = parser.blockSampleSizes;
                        // The sizes array is reused across blocks and grown to at least double its
                        // length when too small, so it may be longer than blockSampleCount; only
                        // the first blockSampleCount entries matter.
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        parser.blockSampleSizes = sizes;
                        sizes[0] = contentSize - parser.blockTrackNumberLength - 3;
                    } else {
                        parser.readScratch(input, 4);
                        // The fourth header byte holds the number of samples minus one, so 0 means
                        // 1 sample and 255 means 256.
                        int sampleCount = (scratch.data[3] & 255) + 1;
                        parser.blockSampleCount = sampleCount;
                        int[] sizes = parser.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        parser.blockSampleSizes = sizes;
                        if(lacing == 2) {
                            // fixed-size lacing: every sample has the same size
                            int totalSize = contentSize - parser.blockTrackNumberLength - 4;
                            int count = parser.blockSampleCount;
                            // Integer division: 996 bytes over 3 samples gives 332 each, and any
                            // remainder is dropped.
                            Arrays.fill(sizes, 0, count, totalSize / count);
                        } else if(lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int lastIndex;
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1;
                                if(sampleIndex >= lastIndex) {
                                    break;
                                }
                                // Sizes are built for every sample but the last; a run of 255,
                                // 255, 10 adds up to 520 and moves headerSize on by three.
                                parser.blockSampleSizes[sampleIndex] = 0;

                                while (true) {
                                    int readEnd = headerSize + 1;
                                    parser.readScratch(input, readEnd);

                                    int sizeByte = scratch.data[headerSize] & 255;
                                    int sampleSize = parser.blockSampleSizes[sampleIndex] += sizeByte;
                                    headerSize = readEnd;
                                    if(sizeByte != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        break;
                                    }
                                }
                            }

                            // The last sample gets whatever is left: contentSize minus the track
                            // number, the header and the other samples.
                            parser.blockSampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;

                        } else {
                            if(lacing != 3) {
                                throw ContainerParseException.malformed("Unexpected lacing value: " + lacing, null);
                            }

                            // EBML lacing: varint sizes, later ones stored as signed differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int lastIndex;
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1;
                                if(sampleIndex >= lastIndex) {
                                    break;
                                }
                                parser.blockSampleSizes[sampleIndex] = 0;

                                int readEnd = headerSize + 1;
                                parser.readScratch(input, readEnd);
                                // A zero first byte has no length-marker bit, so the varint cannot
                                // be decoded.
                                if(scratch.data[headerSize] == 0) {
                                    throw ContainerParseException.malformed("No valid varint length mask found", null);
                                }

                                // Finds the first set bit from the top of the first byte. Its
                                // position gives the number of extra bytes, with bit 0 meaning a
                                // 1-byte varint and bit 7 an 8-byte one.
                                int bit = 0;
                                long readValue;
                                while (true) {
                                    if(bit >= 8) {
                                        readValue = 0L;
                                        headerSize = readEnd;
                                        break;
                                    }
                                    int mask = 1 << (7 - bit);
                                    if((scratch.data[headerSize] & mask) == 0) {
                                        bit++;
                                        continue;
                                    }
                                    // end is the index just past the last byte of this varint; the
                                    // marker bit is masked off the first byte, and the remaining
                                    // bytes are appended big-endian.
                                    int end = readEnd + bit;
                                    parser.readScratch(input, end);
                                    readValue = scratch.data[headerSize] & 255 & ~mask;
                                    for (; readEnd < end; readEnd++) {
                                        readValue = (readValue << 8) | (scratch.data[readEnd] & 255);
                                    }
                                    // Sizes after the first are signed differences: subtracting
                                    // 2^(7n-1) - 1 for an n-byte varint centres the range on zero.
                                    // One byte 0xC0 decodes to 64, and minus 63 gives +1, so that
                                    // sample is one byte longer than the previous one.
                                    if(sampleIndex > 0) {
                                        readValue -= (1L << (bit * 7 + 6)) - 1L;
                                    }
                                    headerSize = end;
                                    break;
                                }

                                // Guards the int cast below, because an 8-byte varint can hold far
                                // more than an int.
                                if(readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ContainerParseException.malformed("EBML lacing sample size out of range.", null);
                                }

                                int sampleSize = (int) readValue;
                                int[] laceSizes = parser.blockSampleSizes;
                                // Turns each difference into an absolute size by adding the
                                // previous sample's size; a first size of 100 followed by +1 gives
                                // 101.
                                if (sampleIndex != 0) {
                                    sampleSize += laceSizes[sampleIndex - 1];
                                }
                                laceSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                            }

                            parser.blockSampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;
                        }
                    }

                    // The relative timecode is signed, because data[0] is a byte that keeps its
                    // sign when shifted: 0xFF, 0xFE give -2, placing the block before the cluster
                    // timecode. Adding clusterTimecodeUs yields the block's absolute time.
                    parser.blockTimeUs = parser.clusterTimecodeUs + parser.scaleTimecodeToUs((scratch.data[0] << 8) | (scratch.data[1] & 0xFF));
                    // blockFlags is 1 for each block of a track with type 2, and for a block with
                    // id 163 whose flags byte has its top bit set. A block with id 161 on another
                    // track type gets 0.
                    parser.blockFlags = (track.type == 2 || (id == 163 && (scratch.data[2] & 128) == 128)) ? 1:0 ;

                    parser.blockState = 2;
                    parser.blockSampleIndex = 0;
                }

                // A block with id 163 writes and commits every sample here, then resets blockState
                // to 0 for the next block.
                if(id == 163) {
                    while (parser.blockSampleIndex < parser.blockSampleCount) {
                        int sampleSize = parser.writeSampleData(parser.blockSampleSizes[parser.blockSampleIndex], input, track);
                        // Laced samples are spaced by the track's default duration: with
                        // 20,000,000 ns per sample, sample 2 lands 40,000 us after blockTimeUs.
                        parser.commitSampleToOutput(track, parser.blockTimeUs + (parser.blockSampleIndex * track.defaultSampleDurationNs / 1000), parser.blockFlags, sampleSize, 0);
                        parser.blockSampleIndex++;
                    }
                    parser.blockState = 0;
                    return;
                } else {
                    // For id 161, samples are written and each size slot is replaced by what
                    // writeSampleData returned; nothing is committed and blockState stays 2.
                    while (true) {
                        int sampleIndex = parser.blockSampleIndex;
                        if(sampleIndex >= parser.blockSampleCount) {
                            return;
                        }

                        int[] laceSizes = parser.blockSampleSizes;
                        laceSizes[sampleIndex] = parser.writeSampleData(laceSizes[sampleIndex], input, track);
                        parser.blockSampleIndex++;
                    }
                }

            // Outside state 2 the content is neither read nor skipped here.
            case 165:
                if (parser.blockState == 2) {

                    track = (MatroskaTrack) tracks.get(parser.blockTrackNumber);
                    // The bytes are kept in blockAdditionalData only for additional id 4 on a
                    // V_VP9 track; any other addition is skipped.
                    if(parser.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                        ByteReader additionalData = parser.blockAdditionalData;
                        additionalData.reset(contentSize);
                        input.readFully(additionalData.data, 0, contentSize);
                    } else {
                        input.skipFully(contentSize);
                    }
                }
                break;

            // Keeps the configuration bytes only for the two block-add id types listed; any other
            // type skips the content. blockAddIdType comes from setLongElement id 16871, which
            // must arrive earlier in the track entry for the bytes to be kept.
            case 16877:
                parser.assertInTrackEntry(id);

                track = parser.currentTrack;
                if(track.blockAddIdType == 1685485123 || track.blockAddIdType == 1685480259) {
                    track.dolbyVisionConfigBytes = new byte[contentSize];
                    input.readFully(track.dolbyVisionConfigBytes, 0, contentSize);
                    break;
                }

                input.skipFully(contentSize);
                break;

            // The stripped bytes are copied whole onto the current track, and contentSize sets the
            // array length.
            case 16981:
                parser.assertInTrackEntry(id);
                parser.currentTrack.sampleStrippedBytes = new byte[contentSize];
                input.readFully(parser.currentTrack.sampleStrippedBytes, 0, contentSize);
                break;

            // The bytes are read before assertInTrackEntry, so the content is consumed even when
            // that check throws.
            case 18402:
                byte[] bytes = new byte[contentSize];
                input.readFully(bytes, 0, contentSize);
                parser.assertInTrackEntry(id);
                parser.currentTrack.cryptoData = new SampleCryptoData(1, bytes, 0, 0);
                break;

            // The buffer is zeroed first, so an id shorter than the buffer keeps no bytes from the
            // previous seek entry.
            case 21419:
                ByteReader seekEntryIdBytes = parser.seekEntryIdBytes;
                byte[] idBytes = seekEntryIdBytes.data;
                Arrays.fill(idBytes, (byte) 0);
                // A negative size or one larger than the buffer throws before anything is read.
                if (contentSize < 0 || contentSize > idBytes.length) {
                    throw ContainerParseException.malformed("SeekID size " + contentSize + " not supported", null);
                }
                // right-align the id inside the 4-byte buffer
                int offset = 4 - contentSize;

                {
                    // A 2-byte id lands in bytes 2 and 3 after zeros in bytes 0 and 1, so reading
                    // the whole buffer from position 0 yields the id's value.
                    input.readFully(idBytes, offset, contentSize);
                    seekEntryIdBytes.setPosition(0);

                    parser.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                    break;
                }

            // The codec-private bytes are copied whole; a contentSize of 0 gives an empty array.
            case 25506:
                parser.assertInTrackEntry(id);

                parser.currentTrack.codecPrivate = new byte[contentSize];
                input.readFully(parser.currentTrack.codecPrivate, 0, contentSize);
                break;

            case 30322:
                parser.assertInTrackEntry(id);
                parser.currentTrack.projectionData = new byte[contentSize];
                input.readFully(parser.currentTrack.projectionData, 0, contentSize);
                break;

            // Any binary id not listed is treated as a format error.
            default:
                throw ContainerParseException.malformed("Unexpected id: ".concat(String.valueOf(id)), null);
        }
    }

    /**
     * Opens the file in the given RandomAccessFile mode and rethrows a missing file as
     * FileAccessException. Tag 12 sends checkAndDeleteTemplates to the branch that syncs and
     * closes this file.
     */
    public MultiTypeAdapter(File file, String mode) throws FileAccessException {
        type = 12;
        try {
            object = new RandomAccessFile(file, mode);
        } catch (FileNotFoundException e) {
            throw new FileAccessException(e);
        }
    }

    /**
     * Wraps the array without copying, so later changes to bytes show through the buffer.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Reads the weight straight from the FontInfo; an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public final int getWeight(Object fontInfo) {
        return ((FontInfo) fontInfo).weight;
    }

    /**
     * Skips up to byteCount bytes and returns how many were passed. InputStream.skip may return 0
     * before the end, so one byte is read to tell a pause from the end, and -1 stops the loop. A
     * negative count skips nothing and returns 0; asking for 10 with only 4 left returns 4.
     */
    @Override
    public final long skip(long byteCount) throws IOException {
        if (byteCount < 0) {
            return 0;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            long skipped = ((InputStream) object).skip(remaining);
            if (skipped <= 0) {
                if (((InputStream) object).read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        return byteCount - remaining;
    }

    /**
     * Moves the file pointer of the RandomAccessFile held by a type 12 instance; IO errors come
     * back as FileAccessException.
     */
    public final void seekFile(long position) throws FileAccessException {
        try {
            ((RandomAccessFile) object).seek(position);
        } catch (IOException e) {
            throw new FileAccessException(e);
        }
    }

    /**
     * Runs the same insert-and-prune steps as saveTemplate, but for fields the caller already has,
     * with no download and no emptiness checks. Pruning depends on this instance's type, as in
     * checkAndDeleteTemplates.
     */
    public final void storeTemplate(String rit, String id, String md5, String url, String data, String version) {
        TemplateRecord record = new TemplateRecord();
        record.rit = rit;
        record.id = id;
        record.md5 = md5;
        record.url = url;
        record.data = data;
        record.version = version;
        record.updateTime = System.currentTimeMillis();
        TemplateDiffManager.getInstance().insert(record);
        checkAndDeleteTemplates();
    }

    /**
     * Generic constructor: the caller chooses both the object and the tag, so they must match what
     * the methods used later expect.
     */
    public MultiTypeAdapter(Object object, int type) {
        this.type = type;
        this.object = object;
    }

    /**
     * Type 23 gets an empty HashMap for the app-state methods, and type 25 leaves object null. Any
     * other type gets an AtomicBoolean set to false, the flag that checkAndDeleteTemplates clears
     * after pruning.
     */
    public MultiTypeAdapter(int type, int variant) {
        this.type = type;
        if (type != 23) {
            if (type != 25) {
                object = new AtomicBoolean(false);
                return;
            }
            object = null;
            return;
        }
        object = new HashMap<>();
    }

    /**
     * Tag 19, with an OwnerBinding constructed around this instance.
     */
    public MultiTypeAdapter(int variant) {
        type = 19;
        object = new OwnerBinding(this);
    }

    /**
     * Picks the API 30 insets controller on API level 30 and later and the legacy one below it;
     * both are given the view and stored under tag 7.
     */
    public MultiTypeAdapter(View view) {
        type = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            controller.view = view;
            object = controller;
        } else {
            object = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Wraps an existing WindowInsetsController with no view attached, also under tag 7.
     */
    public MultiTypeAdapter(WindowInsetsController insetsController) {
        type = 7;
        InsetsControllerApi30 controller = new InsetsControllerApi30(null);
        controller.insetsController = insetsController;
        object = controller;
    }

    /**
     * Tag 29 for a toggle group passed through the generic constructor.
     */
    public MultiTypeAdapter(MaterialButtonToggleGroup group) {
        this(group, 29);
    }

    /**
     * Tag 26 for a session object passed through the generic constructor.
     */
    public MultiTypeAdapter(com.google.android.exoplayer2.drm.b_2 drmSession) {
        this(drmSession, 26);
    }

    /**
     * Tag 27 for the parser that startElement, the set*Element methods and parseBlock cast object
     * to.
     */
    public MultiTypeAdapter(MatroskaParser parser) {
        this(parser, 27);
    }
}
