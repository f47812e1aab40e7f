/*
 * Resolves a placement key through a lazily loaded config to the first enabled unit item. When
 * that item's network is admob, it asks a lazily created AdmobOpenAppManager to load the item's ad
 * unit id. Both lazies are built in the constructor but evaluated only on first use. The config
 * holder is therefore read on the first loadOpenAd call, and the manager is created only when an
 * admob unit is found.
 */
package consent;

import android.app.Application;

import com.veltelix.ads.AdmobOpenAppManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ads.AdConfig;
import app.ads.AdConfigHolder;
import app.ads.AdConfigSet;
import app.ads.AdUnitItem;
import app.animation.RequestBody;
import app.lambdas.ColorPickerInit;
import kotlin.Lazy;
import nativeload.NativeLoadTarget;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class AppOpenAdLoader {
    public final Lazy configLazy;
    public final Lazy openAppManagerLazy;
    public static final RequestBody DEFAULT_OPTIONS = new RequestBody(27, 0);

    public static AppOpenAdLoader instance;

    public AppOpenAdLoader(Application application) {
        // The value produced by ColorPickerInit is cast to AdConfigHolder wherever configLazy is
        // read below.
        this.configLazy = LazyKt.lazy(new ColorPickerInit(application, 10));
        this.openAppManagerLazy = LazyKt.lazy(ManagerFactory.OPEN_APP_MANAGER);
    }

    /**
     * Only an admob unit is handed to the manager, by its ad unit id. Every other outcome
     * reports the same NullPointerException message to loadTarget when one is given: disabled
     * placement, no config, ads disabled or no enabled item.
     */
    public final void loadOpenAd(String placementKey, NativeLoadTarget loadTarget) {
        Intrinsics.checkNotNullParameter(placementKey, "placementKey");
        Lazy configLazy = this.configLazy;
        // A missing config, placement map or placement leaves adConfig null, which later counts as
        // a disabled placement.
        AdConfigSet dataClass = ((AdConfigHolder)configLazy.getValue()).getConfig();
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
            // A placement with no unit uses the empty key for the units lookup, which finds
            // nothing unless the units map has an entry under the empty key.
            unitKey = "";
        }

        AdUnitItem adUnitItem = null;
        AdConfigSet dataClass2 = ((AdConfigHolder)configLazy.getValue()).getConfig();
        // The config is read again for the units map; with ads globally disabled, adUnitItem stays
        // null and the error path is taken.
        if (dataClass2 != null && ((AdConfigHolder)configLazy.getValue()).isAdsEnabled()) {
            Map map = dataClass2.units;
            if (map != null && map.containsKey(unitKey)) {
                List units = (List)map.get(unitKey);
                if (units != null) {
                    Iterator iterator = units.iterator();
                    AdUnitItem unitItem;
                    while (iterator.hasNext()) {
                        unitItem = (AdUnitItem)iterator.next();
                        // Only the first enabled item counts; for items [disabled, A enabled, B
                        // enabled], A is chosen and B is never tried.
                        if (unitItem.enable) {
                            adUnitItem = unitItem;
                            break;
                        }
                    }
                }
            }
        }

        AdUnitItem unitConfig = adUnitItem;
        String message = "Load open error, open ads does not configured";

        if (placementEnable && unitConfig != null) {
            // The network must equal "admob" exactly, case included; any other network reports the
            // same not-configured error.
            if (Intrinsics.areEqual(unitConfig.adNetwork, "admob")) {
                this.getOpenAppManager().loadAd(unitConfig.adUnit, loadTarget);
            } else if (loadTarget != null) {
                loadTarget.onError(new NullPointerException(message));
            }
        } else if (loadTarget != null) {
            loadTarget.onError(new NullPointerException(message));
        }
    }

    public final AdmobOpenAppManager getOpenAppManager() {
        return (AdmobOpenAppManager)this.openAppManagerLazy.getValue();
    }
}
