/*
 * Holds an empty HashMap for views; the constructor fetches the config holder for the context and
 * ignores the returned holder.
 */
package consent;

import android.content.Context;

import java.util.HashMap;

import app.ads.AdStorage;
import kotlin.jvm.internal.Intrinsics;

public final class AdCache {

    public final HashMap viewCache;

    public AdCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdStorage.getConfigHolder(context);

        this.viewCache = new HashMap<>();
    }
}
