/*
 * Loads rewarded ads by placement key. loadReward runs a fixed chain of checks and reports the
 * first failure through a RewardLoadCallback built around the caller's runnable. When every check
 * passes, it hands a copy of the unit list to loadAdByUnit. loadAdByUnit takes the first enabled
 * item and builds a RewardedAdHolder only when the item's network matches type 1. It then records
 * the unit key in loadingUnits and starts RewardedAd.load. loadedAds and loadingUnits, both keyed
 * by unit key, are checked to refuse a unit that is already loaded or still loading.
 */
package consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ads.AdConfig;
import app.ads.AdConfigHolder;
import app.ads.AdConfigSet;
import app.ads.AdStorage;
import app.ads.AdUnitItem;
import app.ads.Configuration2;
import app.ads2.AdHelper;
import admob.RewardedAdHolder;
import click.RewardedLoadCallback;
import com.google.android.gms.ads.AdRequest;
import enums.EnumOrdinals;
import listeners.RewardLoadListener;
import network.AdNetworks;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoader {

    public final AdConfigHolder configManager;

    public final HashMap loadedAds;

    public final LinkedHashSet loadingUnits;

    public RewardedAdLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.configManager = AdStorage.getConfigHolder(context);
        this.loadedAds = new HashMap<>();
        this.loadingUnits = new LinkedHashSet<>();
    }

    public final void loadReward(Activity activity, String placementKey, Runnable runnable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementKey, "placementKey");

        // The wrapper is built before any check, so every failure path reports through the same
        // object.
        RewardLoadCallback wrapper = new RewardLoadCallback(runnable);

        Log.d("TAG::", "reward load: " + placementKey);
        // The placement lookup uses a holder fetched for the activity, while the later checks use
        // configManager from the constructor's context.
        AdConfigSet dataClass = AdStorage.getConfigHolder(activity).getConfig();

        Map placementConfig = null;
        if (dataClass != null) {
            placementConfig = dataClass.placements;
        }

        AdConfig adConfig = null;
        if (placementConfig != null) {
            adConfig = (AdConfig) placementConfig.get(placementKey);
        }

        boolean placementEnable = adConfig != null && adConfig.enable;

        String unitKey = adConfig != null ? adConfig.unit : null;
        if (unitKey == null) {
            unitKey = "";
        }

        // An enabled placement with an empty unit key fails the same way as a disabled one.
        if (!placementEnable || unitKey.length() == 0) {
            Log.d("TAG::", "load: " + placementKey + " Placement not Enable");
            wrapper.onLoadFailed("Placement not Enable");
            return;
        }

        // Checks stop at the first failure in this order: placement, config and global switch,
        // unit list, empty list, already loaded, already loading.
        AdConfigSet config = this.configManager.getConfig();
        if (config == null || !this.configManager.isAdsEnabled()) {
            wrapper.onLoadFailed("load ad error, Ads does not config");
            return;
        }

        List units = null;
        if (unitKey.length() != 0) {
            Map map = config.units;
            if (map != null && map.containsKey(unitKey)) {
                Object found = map.get(unitKey);
                Intrinsics.checkNotNull(found);
                units = (List) found;
            }
        }

        if (units == null) {
            wrapper.onLoadFailed("load ad error, Ads collection was not found");
            return;
        }

        // The copy keeps the config's own list apart from the list the load path receives.
        ArrayList candidates = new ArrayList(units);

        if (candidates.isEmpty()) {
            wrapper.onLoadFailed("load ad error, Ads units is empty");
            return;
        }

        if (this.loadedAds.containsKey(unitKey)) {
            wrapper.onLoadFailed("load add error, Ads already loaded");
            return;
        }

        if (this.loadingUnits.contains(unitKey)) {
            Log.d("TAG::", "load: " + placementKey + " has unit " + unitKey + " - Reject loading already in progress ");
            wrapper.onLoadFailed("load add error, loading already in progress");
            return;
        }

        loadAdByUnit(activity, unitKey, candidates, new RewardLoadWrapper(this, unitKey, wrapper));

    }

    public final void loadAdByUnit(Activity activity, String cacheKey, List units, RewardLoadListener callback) {
        RewardedAdHolder adType = null;
        AdUnitItem firstEnabled = null;
        // A null or empty list leaves firstEnabled null and ends in "Ad was not configured".
        if (units != null && !units.isEmpty()) {
            Iterator iterator = units.iterator();
            while (iterator.hasNext()) {
                AdUnitItem next = (AdUnitItem) iterator.next();
                if (next.enable) {
                    firstEnabled = next;
                    break;
                }
            }
        }

        // Nếu không có bật nào
        if (firstEnabled == null) {
            if (callback != null) {
                callback.onLoadFailed("Ad was not configured");
            }
            return;
        }

        String adNetwork = firstEnabled.adNetwork;
        if (adNetwork != null) {
            // The configured network is compared with each AdNetworks name, both lowercased in the
            // default locale. Only a match on type 1 builds a holder; an unknown network or
            // another matched type fails with the same message as having no enabled item.
            for (int type : EnumOrdinals.values(3)) {
                String typeName = AdNetworks.nameOf(type);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String typeLower = typeName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(typeLower, "this as java.lang.String).toLowerCase(locale)");
                Locale networkLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(networkLocale, "getDefault()");
                String networkLower = adNetwork.toLowerCase(networkLocale);
                Intrinsics.checkNotNullExpressionValue(networkLower, "this as java.lang.String).toLowerCase(locale)");

                if (Intrinsics.areEqual(typeLower, networkLower)) {
                    if (type == 1) {
                        String unitId = firstEnabled.adUnit;
                        Intrinsics.checkNotNullParameter(unitId, "unit");
                        // AdHelper.config must be set before a rewarded load, because a null value
                        // throws in checkNotNull.
                        Configuration2 settings = AdHelper.config;
                        Intrinsics.checkNotNull(settings);
                        // In test mode Google's public test unit is requested instead of the configured one
                        String requestedUnit = settings.isDebug ? "ca-app-pub-3940256099942544/5224354917" : unitId;
                        adType = new RewardedAdHolder(requestedUnit);
                    }
                    break;
                }
            }
        }

        if (adType == null) {
            if (callback != null) {
                callback.onLoadFailed("Ad was not configured");
            }
            return;
        }

        // The key is marked only after a holder exists, so a configuration failure never leaves it
        // in loadingUnits; the contains check keeps a single entry.
        if (!this.loadingUnits.contains(cacheKey)) {
            this.loadingUnits.add(cacheKey);
            Log.d("TAG::", "loadAdsByUnitKey: add " + cacheKey + " to loading queue");
        }

        // The retry callback gets the caller's listener, the full list, the chosen item, this
        // loader, the activity and the cache key.
        RewardRetryCallback retryCallback = new RewardRetryCallback(callback, units, firstEnabled, this, activity, cacheKey);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The holder carries the retry callback before RewardedAd.load is issued with a
        // RewardedLoadCallback built from that holder.
        adType.listener = retryCallback;
        String adUnitId = adType.adUnit;
        if (adUnitId != null) {
            RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedLoadCallback(adType, activity));
        }
    }
}
