/*
 * Lazily created singleton that holds the per-index HostState and TncUpdater maps read by
 * TncInterceptor. getInstance must run before getHostState or getOrCreateClient, because it
 * creates both maps. execute performs a GET with 5-second timeouts and reports failures in its
 * result instead of throwing. Static helpers convert ad-load settings to and from JSON, choose a
 * banner size, build trigger names, cache a SupportDatabase wrapper and reset workspec rows. Many
 * of the interface methods do nothing or return fixed values.
 */
package app.tnc;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Spannable;
import android.util.Log;
import android.util.TypedValue;

import app.ads.AdLoadSettings;
import app.ads.AdUnitItem;
import app.ads.Configuration2;
import app.ads2.AdHelper;
import app.attrs.AttrType;
import app.attrs.ExpectedType;
import app.callback.ObserverCallback;
import app.core.StateHandler;
import app.database.DatabaseAccess;
import app.decoder.DecoderInput;
import app.delegates.TypedDelegate;
import app.internal.HttpRequestImpl;
import app.internal.HttpResponseImpl;
import kotlin.jvm.internal.Intrinsics;
import app.menu.MenuKey;
import app.menu.SampleStream;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.HttpResult;
import app.observer.Observer;
import app.sqlite.SupportDatabase;
import app.stream.StreamCallback;
import app.work.progress.FormatReader;

import click.BannerAdFactory;

import com.google.android.gms.ads.AdSize;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class TncManager implements ObserverCallback, Observer, HttpClient, StreamCallback, SampleStream {
    /**
     * volatile so that the double-checked read in getInstance sees a fully constructed instance.
     */
    public static volatile TncManager instance = null;

    /**
     * Maps each managerIndex to its HostState; it stays null until getInstance runs.
     */
    public static HashMap hostStates = null;

    /**
     * Maps each index to its TncUpdater; it also stays null until getInstance runs.
     */
    public static HashMap updaters = null;

    /**
     * Both arguments are ignored; this builds the same empty object as the no-arg constructor.
     */
    public TncManager(int[] values, ValueAnimator animator) {
    }

    /**
     * Only the first value of each header is kept. HttpURLConnection reports the status line under
     * a null key, so the map can hold a null key.
     */
    public static HashMap headersToMap(HttpURLConnection connection) {
        HashMap map = new HashMap();
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        for (String key : headerFields.keySet()) {
            List<String> list = headerFields.get(key);
            if (list != null && list.size() > 0) {
                map.put(key, list.get(0));
            }
        }
        return map;
    }

    /**
     * Creates one updater per index; the Context from the first call is kept, and contexts passed
     * later for the same index are ignored.
     */
    public static TncUpdater getOrCreateClient(int index, Context context) {
        TncUpdater client = (TncUpdater) updaters.get(index);
        if (client == null) {
            client = new TncUpdater(context, index);
            updaters.put(index, client);
        }
        return client;
    }

    /**
     * On first lookup it builds a default state with empty failure maps, enabled set, and a
     * StateHandler on the main looper, then stores it under the index.
     */
    public static HostState getHostState(int managerIndex) {
        HostState hostState = (HostState) hostStates.get(managerIndex);
        if (hostState == null) {
            hostState = new HostState();
            hostState.lastFetchTime = 0L;
            hostState.isUpdating = false;
            hostState.failCount = 0;
            hostState.updateIntervalMillis = 19700101000L;
            hostState.urlFailureCount = 0;
            hostState.pathFailures = new HashMap();
            hostState.domainFailures = new HashMap();
            hostState.responseFailureCount = 0;
            hostState.responsePathFailures = new HashMap();
            hostState.responseDomainFailures = new HashMap();
            hostState.enabled = true;
            hostState.hostFailCounts = new HashMap();
            hostState.handler = new StateHandler(hostState, Looper.getMainLooper(), 2);
            hostState.index = managerIndex;
            hostStates.put(managerIndex, hostState);
        }
        return hostState;
    }

    /**
     * The method lock and the inner check together mean the maps are created once, at the same
     * time as the instance.
     */
    public static synchronized TncManager getInstance() {
        if (TncManager.instance == null) {
            synchronized (TncManager.class) {
                if (TncManager.instance == null) {
                    TncManager manager = new TncManager();
                    hostStates = new HashMap();
                    updaters = new HashMap();
                    TncManager.instance = manager;
                }
            }
        }
        return TncManager.instance;
    }

    /**
     * Returns newType when nothing is recorded yet and keeps the current type when it matches; a
     * different recorded type throws XmlPullParserException.
     */
    public static ExpectedType assertSameType(TypedValue value, ExpectedType currentExpectedType, AttrType newType, String namespace, String attrName) throws XmlPullParserException {
        if (currentExpectedType != null && currentExpectedType != newType) {
            throw new XmlPullParserException(com.google.android.gms.ads.internal.client.StringHelper.builderOf("Type is ", namespace, " but found ", attrName, ": ").append(value.data).toString());
        }
        return currentExpectedType == null ? newType : currentExpectedType;
    }

    /**
     * Errors from URL parsing or connect propagate to the caller as IOException.
     */
    public static app.diskcache.ConnectionResponse openGetConnection(String address) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(address).openConnection();
        con.setRequestMethod("GET");
        con.connect();
        return new app.diskcache.ConnectionResponse(con);
    }

    /**
     * Defaults to enable true, interval 30, banner_interval 0 and preload_banner false; null input
     * returns a fresh AdLoadSettings with its own defaults.
     */
    public static AdLoadSettings parseSettings(JSONObject object) {
        if (object == null) {
            return new AdLoadSettings();
        }
        try {
            AdLoadSettings settings = new AdLoadSettings();
            settings.enabled = object.optBoolean("enable", true);
            settings.timeout = object.optInt("interval", 30);
            settings.priority = object.optInt("banner_interval", 0);
            settings.collapsed = object.optBoolean("preload_banner", false);
            return settings;
        } catch (Exception e) {
            e.printStackTrace();
            return new AdLoadSettings();
        }
    }

    public static BannerAdFactory buildAdRequest(AdUnitItem adUnitItem) {
        String adSize = adUnitItem.adSize;
        String adUnit = adUnitItem.adUnit;
        BannerAdFactory bannerFactory;
            
        // An unknown size string falls back to FULL_BANNER, so "skyscraper" gives FULL_BANNER. A
        // null or empty size uses a null AdSize, and checkNotNull throws if AdHelper.config is
        // null.
        if (adSize != null && !adSize.isEmpty()) {
            AdSize aSize = AdSize.FULL_BANNER;
            switch (adSize) {
                case "leaderboard":  aSize = AdSize.LEADERBOARD; break;
                case "banner":  aSize = AdSize.BANNER; break;
                case "medium_banner": aSize = AdSize.MEDIUM_RECTANGLE; break;
                case "large_banner":  aSize = AdSize.LARGE_BANNER; break;
            }
            bannerFactory = new BannerAdFactory(aSize, adUnit);
        } else {
            Configuration2 adHelperConfig = AdHelper.config;
            Intrinsics.checkNotNull(adHelperConfig);
            // In debug configuration a fixed unit id replaces the item's adUnit.
            String finalKey = adHelperConfig.isDebug ? "ca-app-pub-3940256099942544/6300978111" : adUnit;
            bannerFactory = new BannerAdFactory(null, finalKey);
        }
        return bannerFactory;
    }

    public static String getTriggerName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        // Example: ("user", "INSERT") gives `room_table_modification_trigger_user_INSERT` in
        // backticks, ready to use as a quoted SQL identifier.
        return "`room_table_modification_trigger_" + tableName + '_' + triggerType + '`';
    }

    /**
     * Reuses the cached wrapper only when Intrinsics.areEqual reports it wraps the same database;
     * otherwise a new wrapper replaces it in the delegate.
     */
    public static SupportDatabase getOrCreateSupportDb(TypedDelegate delegate, SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(delegate, "refHolder");
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        SupportDatabase supportDb_refHolder = (SupportDatabase) delegate.delegate;
        if (supportDb_refHolder != null) {
            if (Intrinsics.areEqual(supportDb_refHolder.database, sqLiteDatabase)) {
                return supportDb_refHolder;
            }
        }
        SupportDatabase supportDb = new SupportDatabase(sqLiteDatabase);
        delegate.delegate = supportDb;
        return supportDb;
    }

    public static JSONObject settingsToJson(AdLoadSettings loadSettings) {
        if (loadSettings == null) {
            return null;
        }
        try {
            JSONObject ret_json = new JSONObject();
            ret_json.put("enable", loadSettings.enabled);
            Integer num = loadSettings.timeout;
            // A null timeout is written as 30, the same default that parseSettings applies when
            // reading.
            if (num == null) {
                num = 30;
            }
            ret_json.put("interval", num);
            ret_json.put("banner_interval", loadSettings.priority);
            ret_json.put("preload_banner", loadSettings.collapsed);
            return ret_json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public HttpResult execute(HttpRequest httpRequest) {
        HttpRequestImpl request = (HttpRequestImpl) httpRequest;
        HashMap headersMap = null;
        int statusCode = 0;
        byte[] responseBytes = null;
        String status;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) request.url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            statusCode = 200;
            responseBytes = byteArrayOutputStream.toByteArray();
            // Headers are collected only when the request asks for them; otherwise headersMap
            // stays null.
            if (request.includeHeaders) {
                headersMap = headersToMap(connection);
            }
            status = "success";
        } catch (MalformedURLException e) {
            Log.w("InternalHttpClient", "MalformedURLException:" + e.getMessage());
            status = e.getMessage();
        } catch (IOException e) {
            Log.w("InternalHttpClient", "IOException:" + e.getMessage());
            status = e.getMessage();
        } finally {
            // Both streams are closed on every path; closeQuietly handles a stream that was never
            // opened.
            com.bumptech.glide.StreamUtil.closeQuietly(inputStream);
            com.bumptech.glide.StreamUtil.closeQuietly(byteArrayOutputStream);
        }
        return new HttpResponseImpl(statusCode, responseBytes, status, headersMap);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public void onMessage(int type, Object data) {
    }

    @Override
    public void onPeriodStateChanged(MenuKey menuKey, boolean flag) {
    }

    @Override
    public int readData(FormatReader format, DecoderInput decoderInput, int readFlags) {
        // Ignores format and readFlags, sets flags to 4 on every call and returns -4.
        decoderInput.flags = 4;
        return -4;
    }

    @Override
    public void release() {
    }

    public void reset() {
    }

    @Override
    public boolean isLoadingPeriod(MenuKey menuKey) {
        return false;
    }

    @Override
    public void resetPeriodCount(DatabaseAccess databaseAccess) {
        SupportDatabase supportDb = (SupportDatabase) databaseAccess;
        // Resets period_count to 1 for work rows with a nonzero enqueue time and interval, then
        // sets last_enqueue_time to the current time for periodic rows that have none.
        supportDb.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues values = new ContentValues(1);
        // One timestamp is taken once and applied to every matching row in this single update.
        values.put("last_enqueue_time", System.currentTimeMillis());
        supportDb.database.update("workspec", values, "last_enqueue_time = 0 AND interval_duration <> 0", null);
    }

    @Override
    public int skipData(long count) {
        return 0;
    }

    public float getScaleFactor(float first, float second) {
        return 1.0f;
    }

    public void clearState() {
    }

    public boolean hasSpans(Spannable spannable) {
        return false;
    }

    public TncManager() {
    }
}
