/*
 * Entry point for ads and consent: one shared instance creates lazily built services from
 * ServiceFactory by index, and its methods read per-placement settings from the stored ad config.
 * Each placement lookup goes holder, config, placements map, AdConfig, and a null at any step
 * makes the placement count as off. Rewarded ads are shown only from the pool a loader filled
 * beforehand, and consent state is read from the consent SDK.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import app.ads.AdConfig;
import app.ads.AdConfigSet;
import app.ads.AdConfigHolder;
import app.ads.AdStorage;
import adevents.FullScreenCallback;
import wrappers.CallbackTask;
import admob.RewardedAdHolder;
import com.veltelix.ads.AdmobOpenAppManager;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.consent_sdk.zza;
import kotlin.Lazy;
import core.ComponentHelper;
import app.core.ObjectHolder;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui2.ToastErrorCallback;

import java.util.HashMap;
import java.util.Map;

public final class RewardAdManager {
    public static RewardAdManager instance;

    public final Lazy bannerLazy;
    public final Lazy rewardLazy;
    public final Lazy undLazy;
    public final Lazy hpuLazy;
    public final Lazy nativeLazy;
    public final ComponentHelper appOpenManager;
    public final ObjectHolder splashLoader;

    public final Lazy consentLazy;

    public RewardAdManager(Context context) {
        // The index picks which service ServiceFactory builds; each is created on its first
        // getValue, not here.
        bannerLazy = LazyKt.lazy(new ServiceFactory(context, 4));
        nativeLazy = LazyKt.lazy(new ServiceFactory(context, 3));
        undLazy = LazyKt.lazy(new ServiceFactory(context, 2));
        appOpenManager = new ComponentHelper(context, 13);
        // nativeLazy.getValue() forces the index-3 service to be built now, in the constructor,
        // since the holder needs it.
        splashLoader = new ObjectHolder(appOpenManager, (NativeAdLoader) nativeLazy.getValue());
        new ComponentHelper(appOpenManager, (NativeAdLoader) nativeLazy.getValue());
        rewardLazy = LazyKt.lazy(new ServiceFactory(context, 6));
        LazyKt.lazy(new ServiceFactory(context, 1));
        LazyKt.lazy(new ServiceFactory(context, 0));
        hpuLazy = LazyKt.lazy(new ServiceFactory(context, 5));
        // Consent holder comes from ManagerFactory.DEFAULT_HOLDER and is created on first use,
        // which isConsentObtained triggers.
        consentLazy = LazyKt.lazy(ManagerFactory.DEFAULT_HOLDER);
    }

    /**
     * The shared manager, made from the first caller's context.
     */
    public static RewardAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new RewardAdManager(context);
        }
        return instance;
    }

    /**
     * Starts the SDKs, gathers consent, then runs callback (ConsentAdTask type 2).
     */
    public void initialize(Activity activity, Runnable callback) {
        new ConsentAdTask(this, activity, callback, 2).run();
    }

    /**
     * True only if the placement exists and showDirect is set; a missing config, map or key gives
     * false.
     */
    public static boolean isAdEnabled(Activity activity, String placementKey) {
        AdConfigHolder adStorage = AdStorage.getConfigHolder(activity);
        AdConfigSet config = adStorage.getConfig();
        Map placements = config != null ? config.placements : null;
        AdConfig adConfig = placements != null ? (AdConfig) placements.get(placementKey) : null;
        return adConfig != null && adConfig.showDirect;
    }

    /**
     * Returns 2 when the splash unit name contains "open", 4 when it contains "full", and 0 when
     * splash is missing, disabled, has no unit or matches neither. "open" is checked first, so a
     * unit containing both gives 2; matching is case-sensitive.
     */
    public static int getSplashAdType(Activity activity) {
        AdConfigHolder adStorage = AdStorage.getConfigHolder(activity);
        AdConfigSet config = adStorage.getConfig();
        Map placements = config != null ? config.placements : null;
        AdConfig adConfig = placements != null ? (AdConfig) placements.get("splash") : null;
        if (adConfig == null || !adConfig.enable) return 0;

        if (adConfig.unit == null) return 0;
        if (StringsKt.contains(adConfig.unit, "open", false)) return 2;
        if (StringsKt.contains(adConfig.unit, "full", false)) return 4;
        return 0;
    }

    /**
     * getValue() makes sure the consent holder exists before the status is read. Only statuses 1
     * and 3 count as obtained.
     */
    public boolean isConsentObtained(Activity activity) {
        consentLazy.getValue().getClass();
        int status = zza.zza(activity).zzb().getConsentStatus();
        return status == 1 || status == 3;
    }

    public InterstitialAdManager getAdController() {
        return (InterstitialAdManager) this.bannerLazy.getValue();
    }

    /**
     * checkNotNull throws if the open-app manager's static instance does not exist yet; otherwise
     * it observes the process lifecycle.
     */
    public void initAppOpen(Activity activity) {
        AdsSession.shared.register(activity);
        AdmobOpenAppManager admobOpenAppManager = AdmobOpenAppManager.m;
        Intrinsics.checkNotNull(admobOpenAppManager);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(admobOpenAppManager);
    }

    /**
     * The placement's showDirect flag picks showAdDirect over showAd; both get the "splash" key
     * and false.
     */
    public void showSplashAd(Activity activity, CallbackTask callback) {
        if (isAdEnabled(activity, "splash")) {
            getAdController().showAdDirect(activity, "splash", false, callback);
        } else {
            getAdController().showAd(activity, "splash", false, callback);
        }
    }

    /**
     * Shows an already loaded rewarded ad for the unit configured under key; nothing is loaded
     * here.
     */
    public void showRewardAd(Activity activity, String key, ToastErrorCallback callback) {
        RewardedAdLoader m = (RewardedAdLoader) rewardLazy.getValue();
        m.getClass();
        AdConfigHolder adStorage = AdStorage.getConfigHolder(activity);
        AdConfigSet config = adStorage.getConfig();
        Map placements = config != null ? config.placements : null;
        AdConfig adConfig = placements != null ? (AdConfig) placements.get(key) : null;
        boolean enabled = adConfig != null && adConfig.enable;
        String unit = adConfig != null ? adConfig.unit : null;
        // A missing unit becomes an empty string so the pool lookup below can still run.
        if (unit == null) {
            unit = "";
        }

        // Both the global ads switch and the placement's own enable flag must be on, or the
        // callback gets a failure.
        if (!AdStorage.getConfigHolder(activity).isAdsEnabled() || !enabled) {
            callback.onAdFailed("show ads error, Ad is disable");
            return;
        }

        HashMap hashMap = m.loadedAds;
        // If the unit is present but maps to null, the method returns with no callback at all.
        if (hashMap.containsKey(unit)) {
            RewardedAdHolder loadedAd = (RewardedAdHolder) hashMap.get(unit);
            if (loadedAd != null) {
                // The wrapper passes events to callback and, on completion, removes the unit from
                // the pool and starts a reload.
                RewardShowCallback callbackWrapper = new RewardShowCallback(callback, m, unit, activity);
                RewardedAdHolder rewardedAd = loadedAd;
                if (rewardedAd.adUnit != null) {
                    RewardedAd ctRewardedAd = rewardedAd.rewardedAd;
                    if (ctRewardedAd != null) {
                        // Full-screen events reach the wrapper through FullScreenCallback kind 2,
                        // while the reward listener only stores the earned type and amount in the
                        // wrapper's ad field.
                        ctRewardedAd.setFullScreenContentCallback(new FullScreenCallback(callbackWrapper, 2));
                        RewardedAd rewardedAdToShow = rewardedAd.rewardedAd;
                        if (rewardedAdToShow != null) {
                            rewardedAdToShow.show(activity, reward -> callbackWrapper.ad = new reward.RewardOutcome(reward.getType(), reward.getAmount()));
                        }
                        return;
                    }
                }
                // Reached when the holder has no ad unit or no RewardedAd object.
                callbackWrapper.onAdFailed("No ads in ads pool");
            }
        } else {
            callback.onAdFailed("load ads error, Reward was not init");
        }
    }

    /**
     * Registers the activity, then sets j to null on the open-app manager; like initAppOpen, it
     * throws if that manager's static instance is missing.
     */
    public void resetAppOpen(Activity activity) {
        AdsSession.shared.register(activity);
        AdmobOpenAppManager admobOpenAppManager = AdmobOpenAppManager.m;
        Intrinsics.checkNotNull(admobOpenAppManager);
        admobOpenAppManager.j = null;
    }
}
