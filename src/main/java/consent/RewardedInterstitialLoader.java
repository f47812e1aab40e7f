/*
 * Loads a rewarded interstitial ad for a key from a list of ad unit entries. It takes the first
 * enabled entry, matches its network name to a network type, builds the unit, marks the key as
 * loading and starts the SDK load. A failed load goes to InterstitialLoadCallback, which removes
 * that entry and calls this method again, so each retry works on a shorter list until an entry
 * loads or none is left.
 */
package consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.AdStorage;
import app.ads.AdUnitItem;
import app.ads.Configuration2;
import admob.AdUnit;
import admob.RewardedInterstitialLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import enums.EnumOrdinals;
import listeners.RewardedInterstitialListener;
import network.AdNetworks;
import kotlin.jvm.internal.Intrinsics;
import app.ads2.AdHelper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class RewardedInterstitialLoader {

    public final app.ads.AdConfigHolder adStateManager;
    public final HashMap adPool;
    /**
     * Keys whose load has started; being a set, a key stays listed once however often it is
     * loaded.
     */
    public final LinkedHashSet loadingKeys;

    public RewardedInterstitialLoader(Context context) {
        this.adStateManager = AdStorage.getConfigHolder(context);
        this.adPool = new HashMap();
        this.loadingKeys = new LinkedHashSet();
    }

    public final void loadInterstitialAd(Activity activity, String key, List adList, RewardedInterstitialListener callback) {
        AdUnitItem validAdItem = null;

        // A null or empty list, or one with no enabled entry, fails with "Ad was not configured".
        if (adList != null && !adList.isEmpty()) {
            for (Object element : adList) {
                AdUnitItem item = (AdUnitItem) element;
                if (item.enable) {
                    validAdItem = item;
                    break;
                }
            }
        }

        if (validAdItem == null) {
            if (callback != null) callback.onLoadFailed("Ad was not configured");
            return;
        }

        AdUnit adUnit = null;
        String network = validAdItem.adNetwork;
        if (network != null) {
            // Both names are lower-cased with the default locale before comparing, so case
            // differences do not stop a match.
            for (int type : EnumOrdinals.values(3)) {
                String typeName = AdNetworks.nameOf(type);
                Locale locCurr = Locale.getDefault();
                String lowercaseType = typeName.toLowerCase(locCurr);

                Locale locLower = Locale.getDefault();
                String lowercaseNetwork = network.toLowerCase(locLower);

                if (Intrinsics.areEqual(lowercaseType, lowercaseNetwork)) {
                    // Only type 1 builds a unit; a name matching another type ends the loop with
                    // adUnit still null, which fails below.
                    if (type == 1) {
                        String unit = validAdItem.adUnit;
                        Configuration2 config = AdHelper.config;
                        Intrinsics.checkNotNull(config);
                        // In debug configuration a fixed unit id replaces the entry's own;
                        // checkNotNull throws if AdHelper.config was never set.
                        adUnit = config.isDebug ? new AdUnit("ca-app-pub-3940256099942544/5354046379") : new AdUnit(unit);
                    }
                    break;
                }
            }
        }

        if (adUnit == null) {
            if (callback != null) callback.onLoadFailed("Ad was not configured");
            return;
        }

        LinkedHashSet loadingSet = this.loadingKeys;
        // The membership check keeps the log line to the first time a key is added.
        if (!loadingSet.contains(key)) {
            loadingSet.add(key);
            Log.d("TAG::", "loadAdsByUnitKey: add " + key + " to loading queue");
        }

        // The inner callback keeps the same list and entry so a failure can drop exactly this
        // entry and retry.
        InterstitialLoadCallback innerCallback = new InterstitialLoadCallback(callback, adList, validAdItem, this, activity, key);

        AdRequest request = new AdRequest.Builder().build();

        RewardedInterstitialLoadCallback loadCallback = new RewardedInterstitialLoadCallback(adUnit, innerCallback, activity);
        // The load uses the unit's id, and its result is delivered through loadCallback, which was
        // given innerCallback.
        RewardedInterstitialAd.load(activity, adUnit.id, request, loadCallback);
    }
}
