/*
 * Loads, pools and shows interstitial ads per placement, driven by the stored ad configuration.
 * loadAd maps a placement to its unit id and rejects it when the placement is disabled or
 * unconfigured, or when that unit is already pooled or still loading. It then passes the unit list
 * to loadFromUnits, which picks the first enabled unit, builds a network loader and records the
 * unit id as loading. showAd, showBackupInterstitial and showAdDirect read the same config and
 * launch a main-thread coroutine to show a loader. The listener classes it creates write back into
 * adsPool, isShowing and lastShownTime.
 */
package consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.ads.AdConfig;
import app.ads.AdConfigHolder;
import app.ads.AdConfigSet;
import app.ads.AdLoadSettings;
import app.ads.AdStorage;
import app.ads.AdUnitItem;
import app.ads.Configuration2;
import app.ads2.AdHelper;
import app.work.progress.CoroutineBuilders;

import click.AdmobInterstitialAd;

import ads.mintegral.interstitial.MintegralInterstitialAd;

import ads.AdLoadCallback;
import ads.AdLoader;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import enums.EnumOrdinals;

import network.AdNetworks;


import wrappers.CallbackTask;

public final class InterstitialAdManager {

    /**
     * configStore is fetched once here, while the load and show methods also fetch a holder from
     * the activity on each call. backupUnitKey starts empty, which showBackupInterstitial treats
     * as having no backup.
     */
    public InterstitialAdManager(Context context) {
        this.configStore = AdStorage.getConfigHolder(context);
        this.adsPool = new HashMap();
        this.loadingUnits = new LinkedHashSet();
        this.backupUnitKey = "";
    }

    /**
     * Set by the show callbacks on dismissal. Its initial 0 lets the first interval check pass.
     */
    public long lastShownTime;
    /**
     * Set by the show callbacks: true after a show, false again on failure or dismissal.
     */
    public boolean isShowing;
    public final AdConfigHolder configStore;
    /**
     * Loaded ad loaders keyed by unit id. showAd only shows from here, and its show callbacks
     * remove the entry once the ad appears.
     */
    public final HashMap adsPool;
    /**
     * Unit ids with a load started, in insertion order. loadFromUnits adds them and loadAd rejects
     * any id still present.
     */
    public final LinkedHashSet loadingUnits;
    /**
     * Pool key of the backup interstitial; while it is empty, showBackupInterstitial reports
     * failure at once.
     */
    public String backupUnitKey;

    /**
     * Every rejection below runs onFailure, when it is given, and returns, so a caller gets
     * exactly one failure signal per refused load; a started load reports later through
     * AdLoadListener.
     */
    public final void loadAd(Activity activity, String placementKey, Runnable onFailure) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementKey, "placementKey");
        
        String msg = "load " + placementKey;
        Intrinsics.checkNotNullParameter(msg, "message");
        Log.d("TAG::", msg);

        // Placement config comes from a holder fetched for this activity, while the ads-enabled
        // check below uses configStore.
        AdConfigSet config = AdStorage.getConfigHolder(activity).getConfig();

        Map storageConfig = config != null ? config.placements : null;
        AdConfig placementCfg = storageConfig != null ? (AdConfig) storageConfig.get(placementKey) : null;

        // A missing placement counts as disabled and a missing unit string as empty, so both end
        // in the final branch.
        boolean isEnabled = placementCfg != null ? placementCfg.enable : false;
        
        String keyString = placementCfg != null ? placementCfg.unit : null;
        if (keyString == null) keyString = "";

        String unitId = keyString;
        // Example: a placement enabled with unit "u1", where units["u1"] holds two items and "u1"
        // is neither pooled nor loading, passes every check and goes to loadFromUnits with both
        // items.
        if (isEnabled && keyString.length() != 0) {
            AdConfigHolder holder = configStore;
            AdConfigSet adConfig = holder.getConfig();

            // No config, or ads switched off, also runs onFailure, but without a log line.
            if (adConfig != null && holder.isAdsEnabled()) {

                List unitNames = null;
                if (unitId.length() != 0) {
                    Map units = adConfig.units;
                    // The units map gives, per unit id, the candidate ad units that loadFromUnits
                    // tries in order; an id missing from the map counts as an empty collection.
                    if (units != null && units.containsKey(unitId)) {
                        Object v = units.get(unitId);
                        Intrinsics.checkNotNull(v);
                        unitNames = (List) v;
                    }
                }

                if (unitNames == null) {
                    Log.d("TAG::", "load: " + placementKey + " - empty collection ");

                    if (onFailure != null) {
                        onFailure.run();
                    }
                    return;
                }

                ArrayList list = new ArrayList(unitNames);

                if (list.isEmpty()) {
                    Log.d("TAG::", "load: " + placementKey + " - empty units ");
                    if (onFailure != null) onFailure.run();
                    return;
                }

                // An already pooled ad and an in-flight load both count as failure, so onFailure
                // runs even though an ad is, or soon may be, available.
                if (adsPool.containsKey(unitId)) {
                    Log.d("TAG::", "load: " + placementKey + " - pools containsKey ");
                    if (onFailure != null) onFailure.run();
                    return;
                }

                if (loadingUnits.contains(unitId)) {
                    Log.d(
                            "TAG::",
                            String.join("", "load: ", placementKey,
                                    " has unit ", unitId,
                                    " - Reject loading already in progress ")
                    );

                    if (onFailure != null) {
                        onFailure.run();
                    }
                    return;
                }

                // The listener is given the unit id, this manager and onFailure, so it can report
                // the load result for this unit.
                AdLoadListener loaderListener =
                        new AdLoadListener(unitId, this, onFailure);

                loadFromUnits(activity, unitId, list, loaderListener);
                return;

            } else {
        
                if (onFailure != null) {
                    onFailure.run();
                }
                return;
            }
        } else {
            Log.d("TAG::", "load: " + placementKey + " Placement not Enable");
            if (onFailure != null) {
                onFailure.run();
            }
            return;
        }
    }

    /**
     * Picks the first enabled AdUnitItem, maps its network name to a code, and builds a loader for
     * code 1 or 2. Any other outcome reports a not-configured error to adLoadListener, if there is
     * one, and returns.
     */
    public final void loadFromUnits(Activity activity, String unitKey, List units, AdLoadCallback adLoadListener) {
        AdUnitItem adUnit;
        List list = units;
        AdUnitItem unit = null;
        if (list == null || list.isEmpty()) {
            adUnit = null;
        } else {
            // First unit that is enabled in the configuration.
            Collection<AdUnitItem> units_list = list;
            Iterator<AdUnitItem> it = units_list.iterator();
            while (it.hasNext()) {
                AdUnitItem next = it.next();
                if ((next).enable) {
                    unit = next;
                    break;
                }
            }
            adUnit = unit;
        }
        // A null or empty list, or one in which no item is enabled, ends here.
        if (adUnit == null) {
            if (adLoadListener != null)
             
                adLoadListener.onAdFailedToLoad("load ads error, ad was not configured");
            return;
        }
        
        AdLoader loader;
        String networkName = adUnit.adNetwork;
        // The code stays 0 when the name is null or matches no AdNetworks name, and code 0 yields
        // no loader below.
        int networkType = 0;
        if (networkName != null) {
            int[] networkValues = EnumOrdinals.values(3);
            for (int value : networkValues) {
                
                String networkTypeName = AdNetworks.nameOf(value);
                // Both names are lowercased with the default locale, so matching ignores case; for
                // example "ABC" in the config matches a network named "abc".
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String unitLowercase = networkTypeName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(unitLowercase, "this as java.lang.String).toLowerCase(locale)");

                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                String unitLowercase2 = networkName.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(unitLowercase2, "this as java.lang.String).toLowerCase(locale)");

                if (Intrinsics.areEqual(unitLowercase, unitLowercase2)) {
                    networkType = value;
                    break;
                }
            }
        }
        String unitId = adUnit.adUnit;
        // Code 1 builds an AdmobInterstitialAd and code 2 a MintegralInterstitialAd. With isDebug
        // set, each uses fixed ids in place of the configured unit.
        if (networkType == 1) {
         
            Intrinsics.checkNotNullParameter(unitId, "unit");
          
          Configuration2 config =AdHelper.config;

            // AdHelper.config must be set before any load; a null config throws here.
            Intrinsics.checkNotNull(config);
            if(config.isDebug){
            loader = new AdmobInterstitialAd("ca-app-pub-3940256099942544/1033173712");
            }else{
            loader = new AdmobInterstitialAd(unitId);
            }
        } else if (networkType == 2) {       
          Configuration2 config =AdHelper.config;
              Intrinsics.checkNotNull(config);

            if(config.isDebug){
            loader = new MintegralInterstitialAd("290653", "462374");
            }else{
            // The item's placementId fills the first constructor argument, with a fixed fallback
            // when it is null.
            String appId = adUnit.placementId;
            if (appId == null) {
                appId = "290653";
            }
            loader = new MintegralInterstitialAd(appId, unitId);
            }
          
        } else {
            loader = null;
        }

        if (loader == null) {
            if (adLoadListener != null) {
                adLoadListener.onAdFailedToLoad("load ads error, Ad was not configured");
            }
            return;
        }
        // The unit is marked as loading only once a loader exists, so the configuration failures
        // above leave loadingUnits unchanged.
        Set set = this.loadingUnits;

        if (!set.contains(unitKey)) {
            set.add(unitKey);
            Log.d("TAG::", "loadAdsByUnitKey: add " + unitKey + " to loading queue");
        }

        // FallbackLoadListener receives the whole unit list, the chosen unit and the outer
        // listener along with this manager and key.
        loader.load(activity, new FallbackLoadListener(adLoadListener, units, adUnit, this, activity, unitKey));
    }

    /**
     * Every path that does not launch a show runs onFinish at once, so callers can treat onFinish
     * as the single continuation; onFinish must therefore be non-null.
     */
    public final void showAd(Activity activity, String unitKey, boolean reloadOnDismiss, CallbackTask onFinish) {
        
        String msg = "show " + unitKey;
        Intrinsics.checkNotNullParameter(msg, "message");
        Log.d("InterstitialAds", msg);

        AdConfigSet config = AdStorage.getConfigHolder(activity).getConfig();

        Map storageConfig = config != null ? config.placements : null;
        AdConfig placementCfg=null;
        if (storageConfig != null) {
             Object v = storageConfig.get(unitKey);
            placementCfg = v==null? null:(AdConfig) v;
        }
        AdConfigSet currentConfig = configStore.getConfig();
        AdLoadSettings loadSettings = currentConfig != null 
            ? currentConfig.settings 
            : null;

        // The minimum gap between shows is the config timeout in seconds, 30 when it is absent;
        // for example, a timeout of 45 gives 45000 ms.
        int intervalSeconds = 30;
        if (loadSettings != null) {
            Integer t = loadSettings.timeout;
            if (t == null) t = 30;
            intervalSeconds = t;
        }
        
        long intervalMillis = (long) intervalSeconds * 1000;
        // The overlay delay is loadingTime seconds, 1 when the placement is missing; for example,
        // loadingTime 2 gives 2000 ms. The overlay is off unless loadingEnable is explicitly true.
        long loadingDelay = (long) (placementCfg != null ? placementCfg.loadingTime : 1) * 1000;
        boolean isLoadingOverlayEnabled = (placementCfg != null && placementCfg.loadingEnable != null) 
            ? placementCfg.loadingEnable 
            : false;
        boolean isPlacementEnabled = placementCfg != null ? placementCfg.enable : false;
        String unitId = placementCfg != null ? placementCfg.unit : null;
        if (unitId == null) unitId = "";
        String s = unitId;
        // Ads switched off for this activity's holder skip everything, even for an enabled
        // placement.
        if (!AdStorage.getConfigHolder(activity).isAdsEnabled()) {
            onFinish.run();
            return;
        }
        
        if (isPlacementEnabled && s.length() != 0) {
            // When an ad is pooled, it is shown unless its loader is null or the last dismissal
            // was under intervalMillis ago. For example, with 30 s, a show 12 s after the last
            // dismissal is skipped and onFinish runs.
            if (adsPool.containsKey(s)) {
                String debug = "show: adsPool contain key " + s + " ";
                Intrinsics.checkNotNullParameter(debug, "message");
                Log.d("TAG::", debug);
                AdLoader loader = (AdLoader) adsPool.get(s);
                if (loader == null) {
                    
                    onFinish.run();
                    return;
                }
                
                if (System.currentTimeMillis() - this.lastShownTime < intervalMillis) {
                    
                    onFinish.run();
                    return;
                }
                GlobalScope ctx = GlobalScope.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                // The show runs in a coroutine on the main dispatcher. ShowLoadingScreenAction
                // receives the overlay flag and delay, the loader, onFinish, the unit id, the
                // reload flag and the placement key.
                CoroutineBuilders.launch(ctx, Dispatchers.getMain(), new ShowLoadingScreenAction(isLoadingOverlayEnabled, loadingDelay, activity, loader, this, onFinish, s, reloadOnDismiss, unitKey), 2);
            } else {
                
                // With nothing pooled for this unit, the placement is read again and, if it is
                // still enabled, the backup interstitial is tried with onFinish as its
                // continuation.
                AdConfigSet config2 = AdStorage.getConfigHolder(activity).getConfig();

                Map storageConfig2 = config2 != null ? config2.placements : null;
                AdConfig placementCfg2 = null;
                if (storageConfig2 != null) {
                    Object v = storageConfig2.get(unitKey);
                    placementCfg2=v==null? null:(AdConfig) v;
                }

                if (placementCfg2 == null || !placementCfg2.enable) {
                    Log.d("TAG::", "no ads loaded: ");
                    onFinish.run();
                    return;
                }
                
                Log.d("TAG::", "showBackup: ");
                showBackupInterstitial(activity, onFinish);
            }
        } else {
         
            onFinish.run();
        }
    }

    /**
     * Every early exit reports through ActivityAdCallback.onAdFailedToShow, which finishes any
     * pending activity and runs onDismiss.
     */
    public final void showBackupInterstitial(Activity activity, Runnable onDismiss) {
        ActivityAdCallback adCallback = new ActivityAdCallback(activity, onDismiss);
        Log.d("InterstitialAds", "showBackupInterstitialInNeed");

        // Both an empty key and a key absent from the pool mean there is no backup; a pooled null
        // loader is caught just below.
        boolean hasBackupUnit = this.backupUnitKey.length() > 0 && this.adsPool.containsKey(this.backupUnitKey);
        if (!hasBackupUnit) {
            adCallback.onAdFailedToShow("No ad loaded");
            return;
        }

        String msg = "showBackupInterstitialInNeed success " + this.backupUnitKey;
        Intrinsics.checkNotNullParameter(msg, "message");
        Log.d("InterstitialAds", msg);
        AdConfigSet config = AdStorage.getConfigHolder(activity).getConfig();

        Map placements = config != null ? config.placements : null;

        AdLoader activeLoad = (AdLoader) this.adsPool.get(this.backupUnitKey);
        if (activeLoad == null) {
            adCallback.onAdFailedToShow("No ad loaded");
            return;
        }

        AdConfig cfg = null;
        if (placements != null) {
            // Overlay settings come from the fixed placement full_backup, with the same defaults
            // as showAd: overlay off and a 1 s delay.
            Object v = placements.get("full_backup");
            cfg=v==null? null:(AdConfig) v;
        }
        boolean isLoadingEnabled = (cfg != null && cfg.loadingEnable != null) ? cfg.loadingEnable : false;
        long loadingTime = (cfg != null ? cfg.loadingTime : 1) * 1000L;
        AdConfigSet currentConfig = configStore.getConfig();
        AdLoadSettings settings = currentConfig != null ? currentConfig.settings : null;

        int timeout = 30;
        if (settings != null) {
            Integer t = settings.timeout;
            if (t == null) t = 30;
            timeout = t;
        }

        long intervalMillis = (long) timeout * 1000;


        // The backup obeys the same gap as showAd, measured from the same lastShownTime, so a
        // skipped normal show cannot bypass the interval through the backup.
        if (System.currentTimeMillis() - this.lastShownTime < intervalMillis) {  
            adCallback.onAdFailedToShow("Interval does not matches");
            return;
        }

        GlobalScope ctx = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // The backup show reports through adCallback, so onDismiss still runs after the backup ad
        // finishes.
        CoroutineBuilders.launch(ctx, Dispatchers.getMain(), new LoadingScreenConsentAction(isLoadingEnabled, loadingTime, activity, activeLoad, adCallback, this), 2);
    }

    /**
     * Skips the pool, ads-enabled and interval checks made by showAd and passes the placement
     * settings to ConsentShowCoroutine on the main dispatcher.
     */
    public final void showAdDirect(Activity activity, String unitKey, boolean reloadOnDismiss, CallbackTask onFinish) {
    
        String msg = "show direct " + unitKey;
        Intrinsics.checkNotNullParameter(msg, "message");
        Log.d("InterstitialAds", msg);

        AdConfigSet config = AdStorage.getConfigHolder(activity).getConfig();

        Map placements = config != null ? config.placements : null;
        
        AdConfig placementCfg = null;
        if (placements != null) {
            // A placement key missing from the map falls back to ManagerFactory.SLOT_THREE.
            // placementCfg stays null only when there is no placements map or the key maps to
            // null.
            Object v = placements.getOrDefault(unitKey, ManagerFactory.SLOT_THREE);
            placementCfg = v==null? null:(AdConfig) v;
        }
        // loadingTime is in seconds; a null placement gives 1000 ms.
        long loadingTime = (placementCfg != null ? placementCfg.loadingTime : 1) * 1000L;
        boolean isLoadingEnabled = (placementCfg != null && placementCfg.loadingEnable != null) 
            ? placementCfg.loadingEnable 
            : false;
        boolean isPlacementEnabled = placementCfg != null ? placementCfg.enable : false;

        GlobalScope ctx = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
       
       CoroutineBuilders.launch(ctx, Dispatchers.getMain(), new ConsentShowCoroutine(activity, onFinish, placementCfg, isPlacementEnabled, isLoadingEnabled, loadingTime, this, reloadOnDismiss), 2);
    }
}
