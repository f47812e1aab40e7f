/*
 * Holds the context of one native load: callback, unit key, candidate list, chosen item, options
 * and context. On success it forwards the bound view to the optional LoadCallback and then logs
 * the unit key.
 */
package consent;

import android.content.Context;
import android.util.Log;

import java.util.List;

import adbinding.NativeAdBinder;
import app.ads.AdUnitItem;
import core.ComponentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NativeLoadListener {

    public final LoadCallback callback;
    public final String adUnit;
    public final List units;
    public final AdUnitItem unitConfig;
    public final ComponentHelper options;
    public final Context context;

    public NativeLoadListener(LoadCallback callback, String adUnit, List units, AdUnitItem unitConfig, ComponentHelper options, Context context) {
        this.callback = callback;
        this.adUnit = adUnit;
        this.units = units;
        this.unitConfig = unitConfig;
        this.options = options;
        this.context = context;
    }

    // Xử lý khi load thành công
    public final void notifySuccess(NativeAdBinder view) {
        // A null view throws here, before the callback can run.
        Intrinsics.checkNotNullParameter(view, "view");

        LoadCallback cb = this.callback;
        if (cb != null) {
            // The callback receives the NativeAdBinder typed only as Object.
            cb.onSuccess(view);
        }

        Log.d("TAG::", "loadNativeInternal: " + this.adUnit + " onSuccess");
    }
}
