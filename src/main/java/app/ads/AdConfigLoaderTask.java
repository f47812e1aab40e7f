/*
 * Runnable whose behaviour is picked by type: type 0 reads two JSON ad configs from a
 * remote-config source, merges them, caches the result on the holder, saves it to preferences and
 * then posts a callback to the UI thread. Every other type forwards its fields to p_2.a. The
 * fields are typed Object so one class can carry either argument set. Each branch casts them, so a
 * task built with values of the wrong kinds for its type fails with ClassCastException when it
 * runs.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.WebView;

import app.delegates.TypedDelegate;

import com.vungle.ads.internal.ui.p_2;

import consent.CallbackRunnable;

import events.EventRecorder;

import app.ads2.AdHelper;

import json.JsonSerializer;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ConfigParser;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import web.WebViewState;

public final class AdConfigLoaderTask implements Runnable {
    public final int type;
    public final Object remoteConfig;
    public final String key;
    public final Object secondaryKey;
    public final Object owner;
    public final Object activity;
    public final Object callback;

    public AdConfigLoaderTask(Object remoteConfig, String key,
                              Object secondaryKey, Object owner,
                              Object activity, Object callback, int type) {
        this.type = type;
        this.remoteConfig = remoteConfig;
        this.key = key;
        this.secondaryKey = secondaryKey;
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                TypedDelegate config = (TypedDelegate) remoteConfig;
                String secondaryKey = (String) this.secondaryKey;
                AdConfigHolder owner = (AdConfigHolder) this.owner;
                Activity activity = (Activity) this.activity;
                Runnable callback = (Runnable) this.callback;
                // A null key is replaced by an empty string before lookup.
                String primaryJson = config.getString(key != null ? key : "");
                String secondaryJson = config.getString(secondaryKey != null ? secondaryKey : "");
                AdConfigSet primary = null;
                try {
                    // Empty JSON leaves the config null; a JSONException is printed and also
                    // leaves it null, so the task carries on rather than failing.
                    if (!TextUtils.isEmpty(primaryJson)) {
                        primary = ConfigParser.parseConfig(new JSONObject(primaryJson));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdConfigSet secondary = null;
                try {
                    if (!TextUtils.isEmpty(secondaryJson)) {
                        secondary = ConfigParser.parseConfig(new JSONObject(secondaryJson));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Units come from the primary config, settings and placements from the secondary one.
                AdConfigSet merged = new AdConfigSet();
                // Each half is taken independently: if the primary JSON fails to parse but the
                // secondary parses, the merged set has null units but real settings and
                // placements.
                merged.units = primary != null ? primary.units : null;
                merged.settings = secondary != null ? secondary.settings : null;
                merged.placements = secondary != null ? secondary.placements : null;
                owner.cachedConfig = merged;
                Object sharePreferences = owner.preferencesLazy.getValue();
                ((SharedPreferences) sharePreferences).edit().putString("ad_manager", String.valueOf(JsonSerializer.serialize(merged))).commit();
                // Throws NullPointerException if AdHelper.config is unset, which also stops the
                // callback below from being posted.
                Intrinsics.checkNotNull(AdHelper.config);
                // The callback is skipped when absent or when the activity is already finishing.
                if (callback != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new CallbackRunnable(callback, 2));
                }
                break;
            }
            default: {
                p_2.a((WebViewState) remoteConfig, key, (EventRecorder) secondaryKey, (Handler) owner, (p_2) activity, (WebView) callback);
                break;
            }
        }
    }
}
