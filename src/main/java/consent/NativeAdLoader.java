/*
 * Loads banner-style ads for a placement key. loadNative resolves the placement through the stored
 * config and reuses a view from nativeViews when one exists. Otherwise it marks the unit key in
 * loadingUnits and calls requestNativeUnit. requestNativeUnit takes the first enabled unit item,
 * maps its network name to a BannerAdFactory and starts createBanner with a ConsentViewListener
 * carrying this state. Each refusal, in either method, ends in onDismiss when a callback is given.
 * Both early exits in requestNativeUnit remove the unit key from loadingUnits first.
 */
package consent;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import adevents.BannerCallback;
import app.ads.AdConfig;
import app.ads.AdConfigHolder;
import app.ads.AdConfigSet;
import app.ads.AdStorage;
import app.ads.AdUnitItem;
import click.BannerAdFactory;
import enums.EnumOrdinals;
import kotlin.collections.CollectionsKt;
import network.AdNetworks;
import kotlin.jvm.internal.Intrinsics;
import app.tnc.TncManager;

public final class NativeAdLoader {
    public final AdConfigHolder configManager;
    /**
     * Keyed by unit key, so placements that share a unit reuse the same cached view.
     */
    public final HashMap nativeViews;
    /**
     * Unit keys with a request in flight; only membership is checked.
     */
    public final LinkedHashSet loadingUnits;


    public NativeAdLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.configManager = AdStorage.getConfigHolder(context);
        this.nativeViews = new HashMap<>();
        this.loadingUnits = new LinkedHashSet<>();
    }


    public final void loadNative(Context context, BannerCallback callback, String placementKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placementKey, "placementKey");
        AdConfigHolder configHolder = this.configManager;

        AdConfigSet dataClass = configHolder.getConfig();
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

        // An enabled placement with an empty unit key is handled like a disabled one.
        if (placementEnable && unitKey.length() != 0) {
            AdConfigSet config = configHolder.getConfig();
            if (configHolder.isAdsEnabled() && config != null) {
                View cachedView = (View)this.nativeViews.get(unitKey);
                // A cached view goes straight to onViewShown and no request is made; a key mapped
                // to null falls through to a fresh load.
                if (this.nativeViews.containsKey(unitKey) && cachedView != null) {
                    if (callback != null) {
                        callback.onViewShown(cachedView);
                    }

                } else {
                    List units = null;
                    if (unitKey.length() != 0) {
                        Map map = config.units;
                        if (map != null && map.containsKey(unitKey)) {
                            Object found = map.get(unitKey);
                            Intrinsics.checkNotNull(found);
                            units = (List)found;
                        }
                    }

                    ArrayList candidates = new ArrayList<AdUnitItem>();
                    if (units == null) {
                        // A missing unit list becomes empty, which skips the loop and ends in
                        // onDismiss.
                        units = CollectionsKt.emptyList();
                    }

                    candidates.addAll((Collection) units);
                    if (!candidates.isEmpty() && !candidates.isEmpty()) {
                        Iterator iterator = candidates.iterator();

                        while(iterator.hasNext()) {
                            AdUnitItem item = (AdUnitItem)iterator.next();
                            if (item.enable) {
                                // This check is reached only once an enabled item exists; a second
                                // loadNative for a unit key still in flight gets onDismiss instead
                                // of waiting.
                                if (this.loadingUnits.contains(unitKey)) {
                                    if (callback != null) {
                                        callback.onDismiss();
                                    }

                                    return;
                                }

                                // The key is marked before the request starts, and
                                // requestNativeUnit removes it again on each of its own failure
                                // exits.
                                this.loadingUnits.add(unitKey);
                                this.requestNativeUnit(context, placementKey, unitKey, candidates, callback);
                                return;
                            }
                        }
                    }

                    if (callback != null) {
                        callback.onDismiss();
                    }
                }
            } else if (callback != null) {
                callback.onDismiss();
            }

        } else if (callback != null) {
            callback.onDismiss();

        }
    }

    public final void requestNativeUnit(Context context, String placementKey, String unitKey, List units, BannerCallback callback) {
        AdUnitItem unitConfig = null;
        if (units != null && !units.isEmpty()) {
            Iterator iterator = units.iterator();

            while(iterator.hasNext()) {
                AdUnitItem next = (AdUnitItem)iterator.next();
                if (next.enable) {
                    unitConfig = next;
                    break;
                }
            }
        }

        if (unitConfig == null) {
            this.loadingUnits.remove(unitKey);
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }

        String adNetwork = unitConfig.adNetwork;
        BannerAdFactory adType = null;
        if (adNetwork != null) {
            // The configured network is compared with each AdNetworks name, both lowercased in the
            // default locale, and the loop stops at the first match. Only a match on type 1 builds
            // a factory, so an unknown network or a match on another type leaves adType null.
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
                        adType = TncManager.buildAdRequest(unitConfig);
                    }
                    break;
                }
            }
        }

        if (adType == null) {
            this.loadingUnits.remove(unitKey);
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }

        // The position is only passed for collapsible banners placed at the top or bottom
        String position = unitConfig.position;
        // For example, "top" with collapsible true is kept; "top" with collapsible false, or
        // "center", becomes null.
        if (!Intrinsics.areEqual(position, "top") && !Intrinsics.areEqual(position, "bottom") || !unitConfig.collapsible) {
            position = null;
        }

        // The listener gets the full candidate list, the chosen item and this loader, alongside
        // the caller's callback.
        ConsentViewListener listener = new ConsentViewListener(callback, this, unitKey, units, unitConfig, context, placementKey);

        adType.createBanner(context, listener, position);
    }

}
